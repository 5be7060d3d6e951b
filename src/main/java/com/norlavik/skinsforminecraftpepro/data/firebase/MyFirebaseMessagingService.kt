package com.norlavik.skinsforminecraftpepro.data.firebase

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
            // Only data messages sent to the uploadnew topic are handled.
            if (remoteMessage.from!!.equals(TOPICS+ UPLOAD_NEW_SKIN) && remoteMessage.data.isNotEmpty()) {
                // A missing code_update counts as 0 and is ignored, since only code 103 adds a
                // skin.
                val code = remoteMessage.data["code_update"]?.toInt() ?: 0
                if (code == 103) {
                    val id = remoteMessage.data["id"]
                    val author = remoteMessage.data["author"]
                    val date = remoteMessage.data["date"]
                    val preview = remoteMessage.data["preview"]

                    if (serviceEvent.value == null) serviceEvent.postValue(ArrayList())
                    // postValue is asynchronous, so the value may still be null here
                    val list = serviceEvent.value ?: ArrayList()
                    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    // The date field must be yyyy-MM-dd text.
                    val parseDate = serverDateFormat.parse(date)

                    list.add(SkinsData().apply {
                        // id must be present and numeric, otherwise this throws.
                        skinId = id!!.toLong()
                        this.author = author
                        this.date = parseDate
                        this.preview = preview
                    })

                    // Posts the whole accumulated list, so observers see every skin received since
                    // the list was created, not just this one.
                    serviceEvent.postValue(list)
                    showMessageNewSkin.postValue(true)
                }
            }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"

        const val UPLOAD_NEW_SKIN = "uploadnew"

        val serviceEvent: MutableLiveData<MutableList<SkinsData>> by lazy { MutableLiveData<MutableList<SkinsData>>() }
        val showMessageNewSkin: SingleLiveEvent<Boolean> by lazy  { SingleLiveEvent<Boolean>() }

        private const val TOPICS = "/topics/"
    }
}
