/*
 * Shows a dialog where a room code is typed into a CodeType view. A finished code goes to the
 * callback set through setEasyCallback, and a prompt shows only while the input is empty. onStart
 * widens the window to its parent, scales its height by the display's height ratio and applies
 * gravity from a WindowConfig. For that gravity to apply, setWindowConfig must be called before
 * the dialog starts. The keyboard is shown on resume and hidden on dismiss.
 */
package com.pelromex.deerwar.widget.dialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.DialogRoomNumberEnterBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.util.KeyboardUtils;
import com.pelromex.deerwar.widget.CodeType;
import com.pelromex.deerwar.widget.entity.WindowConfig;

public class RoomNumber extends DialogFragment {
    private WindowConfig windowConfig;
    private EasyCallback<String, String> easyCallback;
    private DialogRoomNumberEnterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set by raw resource id and must be set here in onCreate, before the dialog
        // is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, 2131296472);
    }

    public void setEasyCallback(EasyCallback<String, String> easyCallback) {
        this.easyCallback = easyCallback;
    }

    /**
     * binding is assigned only in onCreateView, so this must not be called before the view has
     * been created.
     */
    public void clear() {
        binding.codeType.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_number_enter, container, true);

        binding.titleBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        binding.codeType.setCallback(new CodeType.Callback() {
            @Override
            public void onInputFinish(CodeType codeType, String code) {
                // The callback is optional; without one a finished code is dropped. The
                // single-argument onSuccess receives the whole entered code.
                if (easyCallback != null) {
                    easyCallback.onSuccess(code);
                }
            }

            @Override
            public void onInput(CodeType codeType, char c) {
                // INVISIBLE rather than GONE keeps the prompt's space, so typing the first
                // character does not shift the layout.
                binding.dialogRoomNumberEnterPrompt.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onInputEmpty(CodeType codeType) {
                binding.dialogRoomNumberEnterPrompt.setVisibility(View.VISIBLE);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showKeyboard(getActivity());
    }

    public void setWindowConfig(WindowConfig windowConfig) {
        this.windowConfig = windowConfig;
    }

    @Override
    public void onStart() {
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // Gravity is changed only when a WindowConfig was set before start; otherwise the
            // window keeps its default gravity.
            setWindowConfig(dialogWindow, windowConfig);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The fixed 237 is scaled by the screen's height ratio, e.g. a ratio of 1.5 gives
            // Math.round(355.5) = 356 pixels.
            lp.height = Math.round(237 * DisplayParams.getInstance(getContext()).getHeightRatio());
            dialogWindow.setAttributes(lp);
        }
        // Window attributes are set before super.onStart(), which is where the dialog is shown.
        super.onStart();
    }

    private void setWindowConfig(Window window, WindowConfig modalWindowEntity) {
        if (modalWindowEntity != null && window != null) {
            window.setGravity(modalWindowEntity.getGravity());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the keyboard opened in onResume, passing the code input as the view whose input is
        // closed.
        KeyboardUtils.hideKeyboard(getActivity(), binding.codeType);
    }
}
