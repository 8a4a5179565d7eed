// Stand-in for the chat SDK's NotificationVisitorReciever: hands what NotificationVisitorService pushes (a dialog
// state, the operator typing or holding, an operator's text or file message) to the dialog handler.
package sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import sdk.Livetex;
import sdk.handler.INotificationDialogHandler;
import sdk.models.LTDialogState;
import sdk.models.LTFileMessage;
import sdk.models.LTHoldMessage;
import sdk.models.LTTextMessage;
import sdk.models.LTTypingMessage;
import sdk.requests.ClientFabric;

public class NotificationVisitorReciever extends BroadcastReceiver {
    private final INotificationDialogHandler handler;

    public NotificationVisitorReciever(Livetex livetex, INotificationDialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        String json = intent.getStringExtra("json");
        if ("state".equals(type)) {
            handler.updateDialogState(ClientFabric.GSON.fromJson(json, LTDialogState.class));
            return;
        }
        if ("typing".equals(type) || "hold".equals(type)) {
            if ("typing".equals(type)) handler.receiveTypingMessage(new LTTypingMessage());
            else handler.receiveHoldMessage(new LTHoldMessage());
            return;
        }
        JsonObject m = ClientFabric.GSON.fromJson(json, JsonObject.class);
        String sender = m.get("sender").getAsString();
        if ("text".equals(type)) handler.receiveTextMessage(new LTTextMessage(sender, m.get("text").getAsString()));
        else handler.receiveFileMessage(new LTFileMessage(sender, m.get("url").getAsString()));
    }
}
