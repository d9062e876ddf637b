/*
 * Bottom-anchored, full-width dialog with a wheel of relay software names; confirming hands the
 * highlighted MsgConfigDto to the listener and closes. Each show reloads the list from
 * MsgConfigStore and rebuilds the wheel adapter, and the confirm handler set in initViews reads
 * that same field.
 */
package picker

import a6.BaseBindingDialog
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.prefs.MsgConfigStore
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.DialogSocialSoftwareBinding
import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto
import com.contrarywind.adapter.WheelAdapter

/** Wheel picker over the relay software list ([MsgConfigStore.otherConfigs]). */
class ConfigPicker(activity: AppCompatActivity, private val listener: ConfigSelectListener) :
    BaseBindingDialog<DialogSocialSoftwareBinding>(activity, R.layout.dialog_social_software) {

    interface ConfigSelectListener {
        fun onSelected(dto: MsgConfigDto)
    }

    /**
     * Empty until show runs, so a confirm before then finds nothing.
     */
    private var configs: List<MsgConfigDto> = emptyList()

    override fun onPrepare() {}

    override fun initViews() {
        setContentWidth(true)
        setContentHeight(false)
        window?.setGravity(Gravity.BOTTOM)
        binding.titleText.text = "选择传话软件"
        binding.firstButton.setOnClickListener {
            // getOrNull covers an empty list: the dialog closes without calling the listener.
            configs.getOrNull(binding.wheelPicker.currentItem)?.let { listener.onSelected(it) }
            dismiss()
        }
    }

    /** Shows the list as stored now, starting at its first entry. */
    override fun show() {
        // Loaded before setAdapter, since both the adapter and the confirm handler read this field
        // when called.
        configs = MsgConfigStore.otherConfigs
        binding.wheelPicker.setCyclic(false)
        binding.wheelPicker.setAdapter(object : WheelAdapter<String> {
            override fun getItemsCount(): Int = configs.size
            // A null name shows as an empty row.
            override fun getItem(index: Int): String = configs[index].name.orEmpty()
            // Gives -1 for an unknown name; with duplicate names the first wins.
            override fun indexOf(item: String): Int = configs.indexOfFirst { it.name == item }
        })
        // Resets the wheel so a reopened dialog starts at the top, not at the last choice.
        binding.wheelPicker.setCurrentItem(0)
        super.show()
    }
}
