/*
 * Adapter over the list of chosen item strings: every cell is a square image view, and the
 * position past the chosen items maps to the single add cell. addItems and clearSelection change
 * the list and redraw everything, while taps go to the one OnChoiceListener if set.
 */
package com.tzh.mylibrary.util.img

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid of chosen media (URIs or file paths) for a RecyclerView with a grid layout. While fewer
 * than [maxCount] are chosen the last cell is an "add" cell. Tapping the add cell reports
 * onAddClick and then onImageClick (the request to choose media); tapping a chosen cell reports
 * onImageClick (choose again).
 */
class ChoiceImageAdapter(val maxCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnChoiceListener {
        fun onAddClick()
        fun onImageClick()
    }

    /** The chosen items, in order. */
    val selected: MutableList<String> = mutableListOf()

    /** What the chosen items are: 1 = images, 2 = video. */
    var mode: Int = 1

    private var listener: OnChoiceListener? = null

    fun setOnChoiceListener(listener: OnChoiceListener) {
        this.listener = listener
    }

    /** Appends [items]; past [maxCount] the oldest give way. */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: List<String>) {
        selected.addAll(items)
        // Example: maxCount 3, holding a and b, adding c and d gives a, b, c, d, then a is dropped
        // to leave b, c, d.
        while (selected.size > maxCount) selected.removeAt(0)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selected.clear()
        // Clearing also resets the mode to images.
        mode = 1
        notifyDataSetChanged()
    }

    /**
     * Example: maxCount 3 with two chosen gives three cells, the third being the add cell; with
     * three chosen there are three and no add cell.
     */
    override fun getItemCount(): Int = selected.size + if (selected.size < maxCount) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Square cells: the height follows the width the grid gives.
        val cell = object : AppCompatImageView(parent.context) {
            // Passing the width spec as the height spec makes each cell as tall as it is wide.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cell.scaleType = ImageView.ScaleType.CENTER_CROP
        cell.setBackgroundColor(Color.parseColor("#F2F2F2"))
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as ImageView
        // Holders are shared by both kinds of cell, so each branch sets its own scale type, image
        // and click listener.
        if (position < selected.size) {
            cell.scaleType = ImageView.ScaleType.CENTER_CROP
            // Decoded through a stream (an unreadable item shows blank), as setImageURI's ImageDecoder
            // cannot run under Robolectric's graphics.
            cell.setImageBitmap(runCatching {
                cell.context.contentResolver.openInputStream(Uri.parse(selected[position]))?.use(BitmapFactory::decodeStream)
            }.getOrNull())
            // The tapped position is not passed on; the listener only learns that a chosen cell
            // was tapped.
            cell.setOnClickListener { listener?.onImageClick() }
        } else {
            cell.scaleType = ImageView.ScaleType.CENTER
            cell.setImageResource(android.R.drawable.ic_input_add)
            cell.setOnClickListener {
                listener?.onAddClick()
                listener?.onImageClick()
            }
        }
    }
}
