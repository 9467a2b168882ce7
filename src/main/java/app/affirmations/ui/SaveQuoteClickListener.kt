/*
 * Either opens the custom-quote dialog or saves its input, depending on mode. Mode 0 fills the
 * field with the current sentence and shows the dialog; any other mode validates the input, stores
 * it as custom text through the helper's shared editor, hides the keyboard and dismisses the
 * dialog.
 */
package app.affirmations.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.calsavan.daily.affirmations.wallpapers.activity.SettingActivity

class SaveQuoteClickListener(val quoteInput: EditText, val settingActivity: SettingActivity, val customDialog: Dialog, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                quoteInput.setText(settingActivity.getSettingsHelper().getSentence())
                customDialog.show()
            }
            else -> {
                // Checks run on the trimmed text, so input of only spaces is rejected and exactly
                // 100 characters is accepted; 101 or more is refused.
                if (quoteInput.text.toString().trim().isEmpty()) {
                    quoteInput.error = "Required!"
                } else if (quoteInput.text.toString().trim().length > 100) {
                    quoteInput.error = "Quote length must be less than 100!"
                } else {
                    val settingsHelper = settingActivity.getSettingsHelper()
                    // The untrimmed text is saved, so spaces around a valid quote are kept.
                    val customText = quoteInput.text.toString()
                    settingsHelper.preferencesEditor.putString(settingsHelper.keyCustomText, customText)
                    settingsHelper.preferencesEditor.commit()

                    // Assumes a non-null view and uses its window token to close the soft
                    // keyboard.
                    val inputMethodManager: InputMethodManager =
                        view!!.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

                    customDialog.dismiss()
                }
            }
        }
    }
}
