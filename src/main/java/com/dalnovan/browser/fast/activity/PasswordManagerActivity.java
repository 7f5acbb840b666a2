/*
 * Runs one of two dialog flows, chosen by the "setting" extra, and acts as the DialogCallback for
 * every dialog it creates. For "forget_password", an input dialog asks for the security answer and
 * compares it with the stored one; a match returns result code 100. For "setting_question", the
 * step field drives a small state machine that moves between an option dialog and an input dialog.
 * Confirming a non-empty answer stores it and opens PrivateRoomActivity. Any other setting value
 * shows no dialog, only the layout and the overlay.
 */
package com.dalnovan.browser.fast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserEditText;
import com.dalnovan.browser.fast.View.BrowserTextView;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.popup.DialogCallback;
import com.dalnovan.browser.fast.popup.InputDialog;
import com.dalnovan.browser.fast.popup.OptionDialog;

public class PasswordManagerActivity extends Activity implements DialogCallback
{

    /**
     * These are the step values for the setting_question flow. STEP_INIT is also passed as the
     * dialogs' second constructor argument.
     */
    private final int STEP_INIT = 0;
    private final int STEP_ASK = 1;
    private final int STEP_CONFIRM = 2;
    private String setting;
    private Context context;
    private AppSettings passwordStore;
    private InputDialog passwordDialog;
    private OptionDialog questionDialog;
    /**
     * Starts at STEP_INIT and changes only in the setting_question branches of onConfirm and
     * onSelect.
     */
    private int step;
    /**
     * Loaded only in the forget_password flow. When it equals "", the question_no_set toast is
     * shown and no answer is read.
     */
    private String savedAnswer;
    private boolean nightMode;
    private View overlayView;

    public PasswordManagerActivity()
    {
        step = STEP_INIT;
    }

    private void addOverlay()
    {
        overlayView = new View(this);
        // This overlay uses a darker translucent black than the other screens' overlays.
        overlayView.setBackgroundColor(0xb0000000);
        setOverlayVisible(AppSettings.isNightMode(this));
    }

    protected void onDestroy()
    {
        // The overlay is a window of its own, so it goes with the screen.
        setOverlayVisible(false);
        super.onDestroy();
    }

    private void setOverlayVisible(boolean visible)
    {
        boolean shown;
        // getParent() is non-null only while the overlay is attached, so it is never added or
        // removed twice.
        if(overlayView.getParent() != null)
            shown = true;
        else
            shown = false;
        if(visible)
        {
            if(!shown)
            {
                LayoutParams layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                        LayoutParams.TYPE_APPLICATION, LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.RGBA_8888);
               
                getWindowManager().addView(overlayView, layoutparams);
            }
        } else
        if(shown)
            getWindowManager().removeView(overlayView);
    }


    @Override
    public void onConfirm(BrowserEditText editText)
    {
    	
    	if("forget_password".equals(setting))
    	{
    		if("".equals(savedAnswer))
    		{
    			Toast.makeText(context, context.getString(R.string.question_no_set), Toast.LENGTH_SHORT).show();
    		} else
    		{
    			// The input is trimmed before the check. Example: "  blue " becomes "blue", and
    			// answers saved in STEP_CONFIRM are trimmed the same way.
    			String answer = editText.getText().toString().trim();
    			if(TextUtils.isEmpty(answer))
    			{
    				Toast.makeText(context, context.getString(R.string.answer_no_empty), Toast.LENGTH_SHORT).show();
    			} else
    			if(savedAnswer.equals(answer))
    			{
    				Toast.makeText(context, context.getString(R.string.answer_right), Toast.LENGTH_SHORT).show();
    				passwordDialog.dismiss();
    				// The launching intent itself is returned with result code 100 as the only
    				// sign of success. A wrong answer leaves the dialog open for another try.
    				setResult(100, getIntent());
    				finish();
    			} else
    			{
    				Toast.makeText(context, context.getString(R.string.wrong), Toast.LENGTH_SHORT).show();
    			}
    		}
    	} else
    	if("setting_question".equals(setting))
    	{
    		// Confirming the first option dialog goes straight to the input dialog and sets
    		// STEP_CONFIRM, skipping STEP_ASK.
    		if(step == STEP_INIT)
    		{
    			questionDialog.dismiss();
    			passwordDialog = new InputDialog(context, STEP_INIT);
    			passwordDialog.setCallback(this);
    			passwordDialog.show();
    			step = STEP_CONFIRM;
    		} else
    		if(step == STEP_ASK)
    		{
    			// Confirming at STEP_ASK stores an empty answer and opens PrivateRoomActivity
    			// without asking for any input.
    			Intent intent = new Intent(context, PrivateRoomActivity.class);
    			startActivity(intent);
    			questionDialog.dismiss();
    			passwordStore.setForgetPassword("");
    			finish();
    		} else
    		if(step == STEP_CONFIRM)
    		{
    			String answer = editText.getText().toString().trim();
    			if(TextUtils.isEmpty(answer))
    			{
    				Toast.makeText(context, context.getString(R.string.answer_no_empty), Toast.LENGTH_SHORT).show();
    			} else
    			{
    				// Only a non-empty answer is stored. An empty one shows a toast and keeps the
    				// input dialog open.
    				passwordStore.setForgetPassword(answer);
    				passwordDialog.dismiss();
    				finish();
    				Intent intent1 = new Intent(context, PrivateRoomActivity.class);
    				startActivity(intent1);
    			}
    		}
    	}
    }

    @Override
    public void onSelect(BrowserTextView browserTextView, BrowserTextView browserTextView1)
    {
    	if("forget_password".equals(setting))
    	{
    		// In the forget_password flow, selecting closes the dialog and the screen without
    		// setting any result.
    		passwordDialog.dismiss();
    		finish();
    	} else
    	if("setting_question".equals(setting))
    	{
    		if(step == STEP_INIT)
    		{
    			// Selecting at STEP_INIT only relabels the two texts and moves to STEP_ASK; no new
    			// dialog opens.
    			browserTextView.setText(context.getString(R.string.security_question));
    			browserTextView1.setText(context.getString(R.string.answer));
    			step = STEP_ASK;
    		} else
    		if(step == STEP_ASK)
    		{
    			questionDialog.dismiss();
    			passwordDialog = new InputDialog(context, STEP_INIT);
    			passwordDialog.setCallback(this);
    			passwordDialog.show();
    			step = STEP_CONFIRM;
    		} else
    		if(step == STEP_CONFIRM)
    		{
    			// Selecting at STEP_CONFIRM goes back to a fresh option dialog. setQuestionTexts
    			// is called after show. Example: select, select, select leads INIT to ASK, to
    			// CONFIRM, and back to ASK.
    			passwordDialog.dismiss();
    			questionDialog = new OptionDialog(context, STEP_INIT);
    			questionDialog.setCallback(this);
    			questionDialog.show();
    			questionDialog.setQuestionTexts();
    			step = STEP_ASK;
    		}
    	}   	
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        nightMode = AppSettings.isNightMode(this);
        if(nightMode)
            setTheme(R.style.MajorActivityNightTheme);
        else
            setTheme(R.style.MajorActivityTheme);
        setContentView(R.layout.password_notify);
        context = this;
        passwordStore = new AppSettings();
        // Neither branch matches a null or unknown value, so the screen shows only its layout and
        // the overlay.
        setting = getIntent().getStringExtra("setting");
        if("forget_password".equals(setting))
        {
            savedAnswer = passwordStore.getForgetPassword();
            passwordDialog = new InputDialog(context, 0);
            passwordDialog.setCallback(this);
            passwordDialog.show();
        } else
        if("setting_question".equals(setting))
        {
            questionDialog = new OptionDialog(context, 0);
            questionDialog.setCallback(this);
            questionDialog.show();
        }
        // The overlay is added in every flow, after any dialog has been shown.
        addOverlay();
    }
}
