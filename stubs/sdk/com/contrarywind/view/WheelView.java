/*
 * Stand-in for the WheelView library's WheelView (com.contrarywind:wheelview), which no package
 * registry here serves. A small working wheel picker: it shows the adapter's items in rows with
 * the current one in the middle; dragging up or down moves the current item one row per row
 * height, and tapping a row makes it current.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;

/**
 * There is no item-selected listener here, while the real library reports each settled item to one
 * set with setOnItemSelectedListener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        itemHeight = 44 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextSize(16 * sp);
        textPaint.setColor(Color.parseColor("#A8A8A8"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(18 * sp);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#D5D5D5"));
        linePaint.setStrokeWidth(density);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        int count = count();
        currentItem = count == 0 ? 0 : cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The index [steps] rows from the current one, or -1 past either end of a non-cyclic wheel. */
    private int indexAt(int steps) {
        int count = count();
        if (count == 0) return -1;
        int index = currentItem + steps;
        if (cyclic) return ((index % count) + count) % count;
        return index < 0 || index >= count ? -1 : index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (itemHeight * 4), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = indexAt(k);
            if (index < 0) continue;
            float rowCenter = centerY + k * itemHeight + offset;
            Paint paint = k == 0 ? centerPaint : textPaint;
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) dragged = true;
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings earlier items to the middle, dragging up later ones.
                while (offset >= itemHeight / 2 && indexAt(-1) >= 0) {
                    currentItem = indexAt(-1);
                    offset -= itemHeight;
                }
                while (offset <= -itemHeight / 2 && indexAt(1) >= 0) {
                    currentItem = indexAt(1);
                    offset += itemHeight;
                }
                offset = Math.max(-itemHeight / 2, Math.min(offset, itemHeight / 2));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    int index = indexAt(Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                    if (index >= 0) currentItem = index;
                    performClick();
                }
                // A release only snaps back to the current row here, while the real library keeps
                // scrolling after a quick drag and animates into place.
                offset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
