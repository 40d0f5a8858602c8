/*
 * Builds and shows the app's popup dialogs: an agenda bottom sheet, a time-picker bottom sheet, a
 * note editor, a BMI result view and a one-field input. Each show function wraps the caller's data
 * and callback in a Config object and passes its configure method to bindDialog or
 * bindBottomDialog, then shows the dialog on the given activity. configure gives the dialog a
 * layout resource and a Binder's bind method, and bind wires the buttons once the view binding and
 * Dialog exist. Confirm buttons check the input, call success and then dismiss. Cancel buttons
 * cancel without calling back, and the agenda dialog opens the time dialog and writes the picked
 * time into its own time field.
 */
package com.jalvilin.ixdaysontime.util

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.toast
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.DialogAddNotesBinding
import com.jalvilin.ixdaysontime.databinding.DialogAddTimeBinding
import com.jalvilin.ixdaysontime.databinding.DialogAgendaBinding
import com.jalvilin.ixdaysontime.databinding.DialogHealthBinding
import com.jalvilin.ixdaysontime.databinding.DialogInputHealthBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.rainy.dialog.bindBottomDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar

object DialogHelper {

    /**
     * success fires only from the save button, and only when both time and content are non-empty.
     * The activity is kept so the nested time picker can be shown on the same activity.
     */
    fun showAgendaDialog(activity: FragmentActivity, success: (time: String, content: String) -> Unit) {
        val configThisDialog = AgendaDialogConfig(activity, success)
        bindBottomDialog(configThisDialog::configure).show(activity)
    }


    fun showNotesDialog(activity: FragmentActivity, success: (title: String, content: String) -> Unit){
        // Uses bindDialog rather than the bottom variant. success receives title and content only
        // when both are non-empty.
        bindDialog(NotesDialogConfig(success)::configure).show(activity)
    }

    fun showHealthDialog(activity: FragmentActivity, bmi:String){
        // bmi is shown as text and classified. An empty string leaves the layout's own texts, and
        // the dialog has no callback.
        bindDialog(HealthDialogConfig(bmi)::configure).show(activity)
    }

    /**
     * 传入测量项，弹出测量项目
     */
    fun showInputDialog(title: String, activity: FragmentActivity, success: (result: String) -> Unit){
        // title replaces the layout's title only when non-empty. success gets the typed text
        // unparsed, so callers must check any number format themselves.
        bindDialog(InputDialogConfig(title, success)::configure).show(activity)
    }

    fun showAddTimeDialog(activity: FragmentActivity, success: (time: String) -> Unit){
        // success receives a zero-padded "HH:mm". If the wheel is never moved, that is the system
        // time at bind, e.g. 9:05 gives "09:05".
        bindBottomDialog(DialogHelper.AddTimeDialogConfig(success)::configure).show(activity)
    }


    class AgendaDialogConfig(private val activity: FragmentActivity, private val success: (time: String, content: String) -> Unit) {

        /**
         * A new Binder is made on each configure call, so every shown dialog keeps its own
         * activity, dialog and callback.
         */
        fun configure(bottomDialog: CommonBottomDialog<DialogAgendaBinding>) {
            // 将 activity 传递给 AgendaDialogBinder
            val configThisDialog = AgendaDialogBinder(activity, bottomDialog, success)
            bottomDialog.OoooO0O(R.layout.dialog_agenda)
            bottomDialog.OoooO0(configThisDialog::bind)
        }

        class AgendaDialogBinder(private val activity: FragmentActivity, private val bottomDialog: CommonBottomDialog<DialogAgendaBinding>, private val success: (time: String, content: String) -> Unit) {

            fun bind(agendaBinding: DialogAgendaBinding, dialog: Dialog?) {
                // Dialog may be null, so closing is skipped in that case, but the click is still
                // tracked.
                agendaBinding.iamgeCancel.setOnClickListener(View.OnClickListener { v: View? ->
                    if (dialog != null) {
                        dialog.cancel()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                })

                // Each tap opens a fresh time dialog whose confirm overwrites edtTime through
                // AgendaTimeSetter. Cancelling the picker leaves the field as it was.
                agendaBinding.edtTime.setOnClickListener(View.OnClickListener { v: View? ->
                    // 在 edtTime 的点击事件中调用 showAddTimeDialog，选中的时间写回 edtTime
                    DialogHelper.showAddTimeDialog(activity, AgendaTimeSetter(agendaBinding))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                })

                agendaBinding.btmSave.setOnClickListener(View.OnClickListener { v: View? ->
                    val time = agendaBinding.edtTime.text.toString()
                    val content = agendaBinding.edtContent.text.toString()
                    // On an empty field the dialog stays open with a toast so the user can fill it
                    // in. The click is tracked before the early return, so every path is tracked
                    // once.
                    if (agendaBinding.edtContent.text.isNullOrEmpty() || agendaBinding.edtTime.text.isNullOrEmpty()) {
                        bottomDialog.toast("请输入完整的内容")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                    // The callback runs before dismiss, so if it throws the dialog stays open.
                    success.invoke(time, content)
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                })
            }

            // 这是 showAddTimeDialog 的成功回调函数，用于在 edtTime 中显示选择的时间
            class AgendaTimeSetter(private val agendaBinding: DialogAgendaBinding) : (String) -> Unit {
                /**
                 * Implements the (String) -> Unit type so an instance can be passed as
                 * showAddTimeDialog's success. It holds the agenda binding, so the time lands in
                 * the dialog that opened the picker.
                 */
                override fun invoke(time: String) {
                    agendaBinding.edtTime.setText(time)
                }
            }
        }
    }

    class AddTimeDialogConfig constructor(
        private val success: (time: String) -> Unit
    ){
        fun configure(bottomDialog: CommonBottomDialog<DialogAddTimeBinding>){
            val configThisDialog = AddTimeDialogBinder(success)
            bottomDialog.OoooO0O(R.layout.dialog_add_time)
            bottomDialog.OoooO0(configThisDialog::bind)
        }
        class AddTimeDialogBinder constructor(
            private val success: (time: String) -> Unit
        ){
            fun bind(timeBinding: DialogAddTimeBinding, dialog: Dialog?) {
                // Unit labels for hour and minute with an empty third label. The second value is
                // ignored below.
                timeBinding.TimeWheel.OooOoO("时", "分", "")
                timeBinding.TimeWheel.setTimeMode(0)

                // 获取当前系统时间
                val calendar = Calendar.getInstance()
                // HOUR_OF_DAY gives 0–23, so the default is 24-hour, e.g. 14:07 becomes "14:07".
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                val currentMinute = calendar.get(Calendar.MINUTE)

                // 格式化为 "HH:mm"
                var selectedTime: String = String.format("%02d:%02d", currentHour, currentMinute)

                // selectedTime is captured by this listener and read by the confirm button, so the
                // last wheel selection wins. The seconds argument is dropped.
                timeBinding.TimeWheel.setOnTimeSelectedListener { hour, minute, second ->
                    // 更新 selectedTime 的格式化值
                    selectedTime = String.format("%02d:%02d", hour, minute)
                }
                timeBinding.buCancel.setOnClickListener { v: View? ->
                    dialog?.cancel()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                timeBinding.buSure.setOnClickListener { v: View? ->
                    // 在 dismiss 对话框之前，将选定的时间传递给 success 回调
                    val time = selectedTime
                    // If the wheel was never moved, the time from bind is sent.
                    success.invoke(time)
                    dialog?.dismiss()

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

    class NotesDialogConfig constructor(
        private val success: (title:String, content: String) -> Unit
    ){
        fun configure(bindDialog: CommonBindDialog<DialogAddNotesBinding>){
            val configThisDialog = NotesDialogBinder(bindDialog, success)
            bindDialog.OoooO0O(R.layout.dialog_add_notes)
            bindDialog.OoooO0(configThisDialog::bind)
        }

        class NotesDialogBinder constructor(
            private val bindDialog: CommonBindDialog<DialogAddNotesBinding>,
            private val success: (title:String, content: String) -> Unit
        ){
            fun bind(notesBinding: DialogAddNotesBinding, dialog: Dialog?) {
                notesBinding.btnCancel.setOnClickListener { v: View? ->
                    dialog?.cancel()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                notesBinding.btnSave.setOnClickListener { v: View? ->
                    val title = notesBinding.edtTitle.text
                    // The title is checked first, and both empty cases show the same toast, so the
                    // user is not told which field is missing. Tracking runs once at the end for
                    // every path.
                    if (title.isNullOrEmpty()) {
                        bindDialog.toast("请输入完整的笔记")
                    } else {
                        val content = notesBinding.edtContent.text
                        if (content.isNullOrEmpty()) {
                            bindDialog.toast("请输入完整的笔记")
                        } else {
                            // Text is read again and converted to String, so the callback gets
                            // plain values and not the editor's Editable.
                            success.invoke(notesBinding.edtTitle.text.toString(), notesBinding.edtContent.text.toString())
                            dialog?.dismiss()
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

    class HealthDialogConfig constructor(
        private val bmi: String
    ){
        fun configure(bindDialog: CommonBindDialog<DialogHealthBinding>){
            val configThisDialog = HealthDialogBinder(bmi)
            // Background dim is set to 0.2 before the layout and bind method are passed in.
            bindDialog.setDimAmount(0.2f)
            bindDialog.OoooO0O(R.layout.dialog_health)
            bindDialog.OoooO0(configThisDialog::bind)
        }


        class HealthDialogBinder constructor(
            private val bmi: String,

        ){
            fun bind(healthBinding: DialogHealthBinding, dialog: Dialog?) {
                if (bmi.isNotEmpty()) {
                    healthBinding.textBmi.text = bmi
                    // The text is parsed and placed in a band, e.g. "22.3" gives 正常 and "30" gives
                    // 肥胖. A negative value matches no range and gives 无效BMI.
                    healthBinding.textContent.text = when (bmi.toFloat()) {
                        in 0.0f..18.4f -> "偏瘦"
                        in 18.5f..23.9f -> "正常"
                        in 24.0f..27.9f -> "过重"
                        in 28.0f..Float.MAX_VALUE -> "肥胖"
                        else -> "无效BMI"
                    }
                }
                // The cancel image is the only close control this binder wires.
                healthBinding.iamgeCancel.setOnClickListener {v: View? ->
                    dialog?.cancel()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

    class InputDialogConfig constructor(
        private val title: String,
        private val success: (result: String) -> Unit,

    ){
        fun configure(bindDialog: CommonBindDialog<DialogInputHealthBinding>){
            val configThisDialog = InputDialogBinder(title, bindDialog, success)
            bindDialog.OoooO0O(R.layout.dialog_input_health)
            bindDialog.OoooO0(configThisDialog::bind)
        }


        class InputDialogBinder constructor(
            private val title: String,
            private val bindDialog: CommonBindDialog<DialogInputHealthBinding>,
            private val success: (result: String) -> Unit
        ){
            fun bind(healthBinding: DialogInputHealthBinding, dialog: Dialog?) {
                // An empty title keeps whatever the layout defines.
                if (title.isNotEmpty()) healthBinding.tvTitle.text = title
                healthBinding.btnCancel.setOnClickListener {v: View? ->
                    dialog?.cancel()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                healthBinding.btnSure.setOnClickListener {v: View? ->
                    if (healthBinding.edyInput.text.isNullOrEmpty()) {
                        bindDialog.toast("请输入")
                    } else {
                        success.invoke(healthBinding.edyInput.text.toString())
                        dialog?.dismiss()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

}
