/*
 * Client for a chat queue service. Builder collects settings, and the constructor wipes stored
 * data when the site id differs from the saved one. `init` authenticates by starting a service
 * with a request intent. The result stores the token and service endpoints, then binds
 * `NotificationVisitorService`; once it connects, its notification server is started. Every other
 * request reads the queue or visitor endpoint saved by that authentication, along with the current
 * token, so those requests depend on `init` having succeeded at least once. `destroy` stops the
 * server, unbinds, and unregisters both receivers.
 */
package sdk;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import livetex.authentication_public.AuthenticationResult;
import livetex.capabilities.Capabilities;
import livetex.livetex_service.LivetexService;
import livetex.queue_service.Destination;
import livetex.queue_service.DialogState;
import livetex.queue_service.FileMessage;
import livetex.queue_service.MessageAttributes;
import livetex.queue_service.SendMessageResponse;
import livetex.queue_service.TextMessage;

import sdk.data.DataKeeper;
import sdk.handler.AHandler;
import sdk.handler.IInitHandler;
import sdk.handler.INotificationDialogHandler;
import sdk.models.LTDestination;
import sdk.models.LTDialogAttributes;
import sdk.models.LTMessageAttributes;
import sdk.models.LTSerializableHolder;
import sdk.requests.AuthRequest;
import sdk.requests.AuthRequestWithDeviceToken;
import sdk.requests.ClientFabric;
import sdk.requests.QueueConfirmRequest;
import sdk.requests.QueueGetDestinationsRequest;
import sdk.requests.QueueGetHistoryRequest;
import sdk.requests.QueueGetStateRequest;
import sdk.requests.QueueSendMessageRequest;
import sdk.requests.QueueSetDestinationRequest;
import sdk.requests.VisitorSetNameRequest;
import sdk.service.NotificationVisitorReciever;
import sdk.service.NotificationVisitorService;

public class Livetex {

    /**
     * Static, so the handler outlives the instance; onServiceConnected applies it again after each
     * bind.
     */
    private static INotificationDialogHandler dialogHandler;
    private INotificationDialogHandler mNotificationDialogHandler;
    private Context mContext;
    private Handler mainHandler;
    private Handler workerHandler;
    private String token;
    private String mApiKey;
    private String mSiteId;
    private String mDeviceId;
    private String mAuthUrl;
    private BroadcastReceiver mDialogStateReciever;
    private ArrayList<Capabilities> mCapabilities;
    private NotificationVisitorService mNotificationService;
    private NotificationVisitorReciever mNotificationReciever;
    /**
     * The same action string serves as the receiver's filter in init and as the action of the
     * broadcast sent right after registering.
     */
    static final String ACTION_DIALOG_STATE_RECIEVE = "sdk.ACTION_DIALOG_STATE_RECIEVE";

    private Livetex() {
    }

    /**
     * Reached through Builder.build. A null token is resolved later, in init.
     */
    protected Livetex(Context context, String apiKey, String siteId, String deviceId, String url, ArrayList<Capabilities> capabilities, String token) {
        this.token = token;
        this.mSiteId = siteId;
        this.mContext = context.getApplicationContext();
        this.mDeviceId = deviceId;
        this.mCapabilities = capabilities;
        this.mAuthUrl = url;
        // When the stored application id differs from siteId, saved data is dropped and siteId is
        // recorded. Data saved for another site is therefore never reused.
        String appId = DataKeeper.restoreApplicationId(mContext);
        if (!appId.equals(siteId)) {
            DataKeeper.dropData(mContext);
            DataKeeper.saveApplicationId(mContext, siteId);
        }
        this.mApiKey = apiKey;
        // The main handler is bound to the looper of the thread that builds the instance. The
        // worker thread is started here and its looper is quit in destroy.
        mainHandler = new Handler();
        HandlerThread thread = new HandlerThread("");
        thread.start();
        workerHandler = new Handler(thread.getLooper());
    }

    public void init(final IInitHandler handler) {
        // Any running notification server is stopped before re-authenticating. It is started again
        // only after the new bind connects.
        stopNotifDialogServer();
        if (mDialogStateReciever == null) {
            mDialogStateReciever = new DialogStateReciever(this);
        }
        // The receiver object is created once and reused, but it is registered on every init call.
        mContext.registerReceiver(mDialogStateReciever, new IntentFilter(ACTION_DIALOG_STATE_RECIEVE));
        Intent intent = new Intent(ACTION_DIALOG_STATE_RECIEVE);
        intent.setClass(mContext, DialogStateReciever.class);
        mContext.sendBroadcast(intent);

        // The token passed to the builder takes priority. Only when it is null is the stored token
        // used.
        if (token == null) {
            token = DataKeeper.restoreToken(mContext);
        }
        Intent requestIntent;
        // An empty or null device id selects plain authentication; otherwise the device-token
        // request is used. Note that the two constructors take their arguments in different
        // orders.
        if (TextUtils.isEmpty(mDeviceId)) {
            AuthRequest request = new AuthRequest(mSiteId, mApiKey, token, mAuthUrl, mCapabilities);
            requestIntent = request.buildIntent(mContext, new AHandler<AuthenticationResult>() {

                @Override
                public void onResultRecieved(AuthenticationResult result) {
                    processAuthenticationResult(result, handler);
                }

                @Override
                public void onError(String error) {
                    if (handler != null)
                        handler.onError(error);
                }
            });
        } else {
            AuthRequestWithDeviceToken request = new AuthRequestWithDeviceToken(mCapabilities, mSiteId, token, mApiKey, mDeviceId, mAuthUrl);
            requestIntent = request.buildIntent(mContext, new AHandler<AuthenticationResult>() {

                @Override
                public void onResultRecieved(AuthenticationResult result) {
                    processAuthenticationResult(result, handler);
                }

                @Override
                public void onError(String message) {
                    if (handler != null)
                        handler.onError(message);
                }
            });
        }
        startRequest(mContext, requestIntent);

    }

    /**
     * A null result still counts as success: the token becomes "", the handler's onSuccess
     * receives "", and the service is bound anyway. Endpoints are saved only from a real result.
     */
    private void processAuthenticationResult(AuthenticationResult result, IInitHandler handler) {
        if (result != null) {
            token = result.getToken();
            DataKeeper.saveEndpoints(mContext, result.getServices());
        } else {
            token = "";
        }
        if (handler != null) {
            handler.onSuccess(token);
        }
        bindService();
    }

    private ServiceConnection svcConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder binder) {
            // The cast requires the service to return its LocalBinder, so the service must run in
            // this process.
            mNotificationService = ((NotificationVisitorService.LocalBinder) binder).getService();
            if (dialogHandler != null)
                setNotificationDialogHandler(dialogHandler);
            startNotifDialogServer();
            Log.d("tag", "service connected");
        }

        public void onServiceDisconnected(ComponentName className) {
            Log.d("tag", "service disconnected");
            mNotificationService = null;
        }
    };

    /**
     * BIND_AUTO_CREATE creates the service if needed. svcConnection is called back later, which is
     * when the server actually starts.
     */
    public void bindService() {
        Intent intent = new Intent(mContext, NotificationVisitorService.class);
        mContext.bindService(intent, svcConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbindService() {
        try {
            Log.d("tag", "try to unbind");
            // Unbinding a connection that was never bound throws IllegalArgumentException, which
            // is caught so destroy works even if authentication never finished.
            mContext.unbindService(svcConnection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        // After this point the worker looper is quit and cannot process messages again.
        ClientFabric.clear();
        workerHandler.getLooper().quit();
        stopNotifDialogServer();
        unbindService();
        unregisterNotifReciever();
        try {
            // This throws if the receiver is not registered, for example after a second destroy;
            // the exception is ignored.
            mContext.unregisterReceiver(mDialogStateReciever);
            mDialogStateReciever = null;
        } catch (IllegalArgumentException ignored) {
        }
    }

    protected void startNotifDialogServer() {
        if (mNotificationService != null) {
            mNotificationService.start();
        }
    }

    private void stopNotifDialogServer() {
        if (mNotificationService != null) {
            mNotificationService.stop();
        }
    }

    public void setNotificationDialogHandler(INotificationDialogHandler handler) {
        // The handler is kept statically so it can be re-applied when the service connects.
        dialogHandler = handler;
        registerNotifReciever(handler);
    }

    private void removeNotificationDialogHandler() {
       mContext.unregisterReceiver(mNotificationReciever);
    }

    private void registerNotifReciever(INotificationDialogHandler handler) {
        // Any previous receiver is unregistered first, so at most one notification receiver is
        // registered at a time.
        if (mNotificationReciever != null)
            mContext.unregisterReceiver(mNotificationReciever);
        mNotificationReciever = new NotificationVisitorReciever(this, handler);
        mContext.registerReceiver(mNotificationReciever, new IntentFilter("sdk.service.NotificationVisitorReciever"));
    }

    private void unregisterNotifReciever() {
        if (mNotificationReciever != null) {
            mContext.unregisterReceiver(mNotificationReciever);
            mNotificationReciever = null;
        }
    }

    /**
     * Uses the queue endpoint saved by processAuthenticationResult and the token as it stands now.
     */
    public void getDestinations(AHandler<ArrayList<Destination>> handler) {
        Intent intent = new QueueGetDestinationsRequest(DataKeeper.restoreEndpoint(mContext, LivetexService.QUEUE), token).buildIntent(mContext, handler);
        startRequest(mContext, intent);
    }

    public void getHistory(long from, long to, AHandler<LTSerializableHolder> handler) {
        Intent intent = new QueueGetHistoryRequest(DataKeeper.restoreEndpoint(mContext, LivetexService.QUEUE), token, from, to).buildIntent(mContext, handler);
        startRequest(mContext, intent);
    }

    public void confirm(String messageId) {
        // A null handler means the confirmation's outcome is not reported.
        Intent intent = new QueueConfirmRequest(DataKeeper.restoreEndpoint(mContext, LivetexService.QUEUE), token, messageId).buildIntent(mContext, null);
        startRequest(mContext, intent);
    }

    public void sendTextMessage(String message, AHandler<SendMessageResponse> handler) {
        MessageAttributes messageAttributes = new MessageAttributes();
        // The message carries the client clock in milliseconds, as a string.
        TextMessage textMessage = new TextMessage(message, String.valueOf(System.currentTimeMillis()));
        messageAttributes.setText(textMessage);
        Intent intent = new QueueSendMessageRequest(DataKeeper.restoreEndpoint(mContext, LivetexService.QUEUE), token, new LTMessageAttributes(messageAttributes)).buildIntent(mContext, handler);
        startRequest(mContext, intent);
    }

    public void setDestination(Destination destination, LTDialogAttributes dialogAttributes) {
        Intent intent = new QueueSetDestinationRequest(DataKeeper.restoreEndpoint(mContext, LivetexService.QUEUE), token, new LTDestination(destination), dialogAttributes).buildIntent(mContext, null);
        startRequest(mContext, intent);
    }

    public void getState(AHandler<DialogState> handler) {
        Intent intent = new QueueGetStateRequest(DataKeeper.restoreEndpoint(mContext, LivetexService.QUEUE), token).buildIntent(mContext, handler);
        startRequest(mContext, intent);
    }

    public void sendFile(String url, AHandler<Boolean> handler) {
        FileMessage fileMessage = new FileMessage(url, String.valueOf(System.currentTimeMillis()));
        MessageAttributes messageAttributes = new MessageAttributes();
        messageAttributes.setFile(fileMessage);
        Intent intent = new QueueSendMessageRequest(DataKeeper.restoreEndpoint(mContext, LivetexService.QUEUE), token, new LTMessageAttributes(messageAttributes)).buildIntent(mContext, handler);
        startRequest(mContext, intent);
    }

    public void setName(String name) {
        // Goes to the visitor endpoint rather than the queue endpoint, and no token is passed.
        Intent intent = new VisitorSetNameRequest(name, DataKeeper.restoreEndpoint(mContext, LivetexService.VISITOR)).buildIntent(mContext, null);
        startRequest(mContext, intent);
    }

    /**
     * Each request runs as a started service; results come back through the handler packed into
     * the intent.
     */
    protected void startRequest(Context context, Intent intent) {
            context.startService(intent);
    }

    /**
     * Only context, API key and site id are required. Token, device id, capabilities and auth URL
     * stay null unless set.
     */
    public static class Builder {

        private Context mContext;
        private String mSiteId;
        private String mApiKey;
        private String token;
        private String mDeviceId;
        private ArrayList<Capabilities> mCapabilities;
        private String authUrl;

        public Builder(Context context, String apiKey, String siteId) {
            // Only the application context is kept, so the builder holds no reference to a
            // shorter-lived context.
            mContext = context.getApplicationContext();
            mApiKey = apiKey;
            mSiteId = siteId;
        }

        public Builder addToken(String existingToken) {
            token = existingToken;
            return this;
        }

        public Builder addDeviceId(String deviceId) {
            mDeviceId = deviceId;
            return this;
        }

        public Builder addCapabilities(ArrayList<Capabilities> capabilities) {
            mCapabilities = capabilities;
            return this;
        }

        public Builder addAuthUrl(String url) {
            authUrl = url;
            return this;
        }

        public Livetex build() {
            return new Livetex(mContext, mApiKey, mSiteId, mDeviceId, authUrl, mCapabilities, token);
        }
    }
}
