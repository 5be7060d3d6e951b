/*
 * Turns push messages from the new-skin topic into SkinsData objects and publishes them through
 * two companion LiveData holders that screens can observe. onMessageReceived checks the sender
 * topic and the update code, then parses the id, author, date and preview fields. It then posts to
 * the main thread, where the skin is appended to serviceEvent's list and showMessageNewSkin is set
 * to true. The holders live in the companion, so within this code the list keeps growing with each
 * qualifying message.
 */
package com.norlavik.skinsforminecraftpepro.data.firebase

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.utils.SingleLiveEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Locale

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if(remoteMessage.from != null)
            // Only messages sent to /topics/uploadnew with a non-empty data map are handled;
            // anything else is dropped without action.
            if (remoteMessage.from!!.equals(TOPICS+ UPLOAD_NEW_SKIN) && remoteMessage.data.isNotEmpty()) {
                // A missing code_update key yields 0, which fails the check below, so such
                // messages are ignored.
                val code = remoteMessage.data["code_update"]?.toInt() ?: 0
                if (code == 103) {
                    val id = remoteMessage.data["id"]
                    val author = remoteMessage.data["author"]
                    val date = remoteMessage.data["date"]
                    val preview = remoteMessage.data["preview"]

                    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    // The date string is expected as year, month and day separated by hyphens.
                    val parseDate = serverDateFormat.parse(date)

                    val skin = SkinsData().apply {
                        skinId = id!!.toLong()
                        this.author = author
                        this.date = parseDate
                        this.preview = preview
                    }

                    // The list is read and extended on the main thread, so skins from messages
                    // that arrive close together are all kept. Observers get the whole
                    // accumulated list, not just this skin.
                    Handler(Looper.getMainLooper()).post {
                        val list = serviceEvent.value ?: ArrayList()
                        list.add(skin)
                        serviceEvent.value = list
                        showMessageNewSkin.value = true
                    }
                }
            }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"

        const val UPLOAD_NEW_SKIN = "uploadnew"

        /**
         * Created on first access and shared by every service instance; in this code it is only
         * written inside the main-thread block above.
         */
        val serviceEvent: MutableLiveData<MutableList<SkinsData>> by lazy { MutableLiveData<MutableList<SkinsData>>() }
        /**
         * Set to true each time a skin is appended, after the list update.
         */
        val showMessageNewSkin: SingleLiveEvent<Boolean> by lazy  { SingleLiveEvent<Boolean>() }

        private const val TOPICS = "/topics/"
    }
}
