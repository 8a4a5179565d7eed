// Stand-in for ChatKit's MessageInput: an attachment button, a text field and a send button. Send hands the text
// to the InputListener and clears the field when it returns true.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyravia.azs.R;

public class MessageInput extends LinearLayout {
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    private final EditText input;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attachment button is always added here, while ChatKit's MessageInput shows it only
        // when the showAttachmentButton attribute is set.
        Button attach = new Button(context);
        attach.setId(R.id.attachmentButton);
        attach.setText("Файл");
        attach.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        input = new EditText(context);
        input.setHint("Сообщение");
        Button send = new Button(context);
        send.setText("Отправить");
        send.setOnClickListener(v -> {
            CharSequence text = input.getText();
            if (inputListener != null && text.toString().trim().length() > 0 && inputListener.onSubmit(text)) input.setText("");
        });
        addView(attach);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public EditText getInputEditText() {
        return input;
    }
}
