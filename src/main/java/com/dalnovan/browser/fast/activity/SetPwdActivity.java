package com.dalnovan.browser.fast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.PasswordButton;
import com.dalnovan.browser.fast.View.PasswordClickListener;
import com.dalnovan.browser.fast.View.PasswordIndView;
import com.dalnovan.browser.fast.dialog.AppSettings;

/**
 * The PIN pad in front of the private room. Without a password the PIN is entered twice and then
 * saved, and the security question is set next; with one, the right PIN opens the private room.
 */
public class SetPwdActivity extends BaseActivity implements PasswordClickListener, View.OnClickListener
{

    /**
     * When the input reaches this length it is checked at once, and further digits are ignored
     * until the input is reset.
     */
    private static final int PWD_LENGTH = 4;
    /**
     * The pad's button ids by digit; the ids themselves are not in digit order.
     */
    private static final int[] DIGIT_IDS = {R.id.pwdBtn0, R.id.pwdBtn1, R.id.pwdBtn2, R.id.pwdBtn3,
            R.id.pwdBtn4, R.id.pwdBtn5, R.id.pwdBtn6, R.id.pwdBtn7, R.id.pwdBtn8, R.id.pwdBtn9};
    /**
     * The button pressed last.
     */
    PasswordButton pressedButton;
    private PasswordIndView indView;
    private TextView promptText;
    private TextView errorText;
    private View forgetView;
    private SetPwdHandler handler;
    private String input;
    /**
     * The first entry of a new password; null while that entry is asked for.
     */
    private String firstInput;

    private void showPrompt()
    {
        input = "";
        indView.setFilledCount(0);
        // An empty stored password means none is set yet. The forget link is offered only when one
        // exists.
        boolean hasPassword = AppSettings.getPassword().length() > 0;
        forgetView.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        if (hasPassword)
            promptText.setText(R.string.enter_password);
        else if (firstInput == null)
            promptText.setText(R.string.enter_password_new);
        else
            promptText.setText(R.string.enter_password_new_once);
    }

    /**
     * Shows the error set by checkInput and asks again.
     */
    void showError()
    {
        errorText.setVisibility(View.VISIBLE);
        showPrompt();
    }

    /**
     * Messages are delayed so the last dot shows before the screen reacts.
     */
    private void checkInput()
    {
        String password = AppSettings.getPassword();
        if (password.length() > 0)
        {
            if (password.equals(input))
            {
                promptText.setText(R.string.enter_password_success);
                startActivity(new Intent(this, PrivateRoomActivity.class));
                handler.sendEmptyMessageDelayed(0, 300);
            } else
            {
                errorText.setText(R.string.password_error);
                handler.sendEmptyMessageDelayed(1, 300);
            }
        } else
        if (firstInput == null)
        {
            // The first entry is kept and the pad is cleared for the confirming entry.
            firstInput = input;
            showPrompt();
        } else
        if (firstInput.equals(input))
        {
            // The password is saved and protection is switched on before the question screen
            // opens.
            AppSettings.setPassword(input);
            AppSettings.setPasswordOpen(true);
            promptText.setText(R.string.password_set_success);
            // PasswordManagerActivity asks for the security question and then opens the private
            // room.
            Intent intent = new Intent(this, PasswordManagerActivity.class);
            intent.putExtra("setting", "setting_question");
            startActivity(intent);
            handler.sendEmptyMessageDelayed(0, 300);
        } else
        {
            // A mismatch drops the first entry, so setup starts again from the beginning.
            firstInput = null;
            errorText.setText(R.string.password_not_equal);
            handler.sendEmptyMessageDelayed(1, 300);
        }
    }

    public void onBtnClick(PasswordButton button)
    {
        pressedButton = button;
        // A cancelled touch leaves the ring pressed, so it is reset shortly after every press.
        handler.sendEmptyMessageDelayed(2, 200);
        if (button.getId() == R.id.pwdBtnCancel)
        {
            // Cancel on an empty input does nothing.
            if (input.length() > 0)
                input = input.substring(0, input.length() - 1);
        } else
        if (input.length() < PWD_LENGTH)
        {
            // The text is the digit that onCreate gave the button.
            input = input + button.getText();
            if (input.length() == PWD_LENGTH)
                checkInput();
        }
        // This also runs after checkInput, so an error text set there stays hidden until showError
        // makes it visible.
        errorText.setVisibility(View.INVISIBLE);
        indView.setFilledCount(input.length());
    }

    /**
     * The forgotten-password link: PasswordManagerActivity checks the security answer.
     */
    public void onClick(View view)
    {
        Intent intent = new Intent(this, PasswordManagerActivity.class);
        intent.putExtra("setting", "forget_password");
        startActivityForResult(intent, 100);
    }

    /**
     * Only the result code is looked at here; the request code i is not.
     */
    protected void onActivityResult(int i, int j, Intent intent)
    {
        // Result 100 means the answer matched, so a new password may be set.
        if (j == 100)
        {
            // With the stored password cleared, showPrompt and checkInput treat the next entries
            // as a first-time setup.
            AppSettings.setPassword("");
            // Drops any half-entered new password so that both entries are asked for again.
            firstInput = null;
            showPrompt();
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_pwd);
        handler = new SetPwdHandler(this);
        promptText = (TextView)findViewById(R.id.settingPasswordTv);
        errorText = (TextView)findViewById(R.id.passwordErrorView);
        forgetView = findViewById(R.id.setting_password_forget_password);
        forgetView.setOnClickListener(this);
        indView = (PasswordIndView)findViewById(R.id.pwdIndView);
        indView.setupLightPaints();
        indView.setDotCount(PWD_LENGTH);
        for (int i = 0; i < DIGIT_IDS.length; i++)
        {
            PasswordButton passwordbutton = (PasswordButton)findViewById(DIGIT_IDS[i]);
            // DIGIT_IDS is indexed by digit, so button i gets label i.
            passwordbutton.setText(String.valueOf(i));
            passwordbutton.setListener(this);
        }
        PasswordButton cancelbutton = (PasswordButton)findViewById(R.id.pwdBtnCancel);
        // onBtnClick recognises the cancel button by its id, not by this label.
        cancelbutton.setText("←");
        cancelbutton.setListener(this);
        showPrompt();
    }
}
