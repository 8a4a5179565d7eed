// Stand-in for the chat SDK's DialogStateReciever: on its broadcast (sent by Livetex.init) it starts the
// notification server again if the service is bound.
package sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DialogStateReciever extends BroadcastReceiver {
    private final Livetex livetex;

    public DialogStateReciever(Livetex livetex) {
        this.livetex = livetex;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        livetex.startNotifDialogServer();
    }
}
