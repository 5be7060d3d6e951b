/*
 * Sends the app's server requests as static asynchronous Retrofit calls, each built from
 * ApiClient's client and run with enqueue. Three methods send a likes, downloads or views update
 * for one skin id and only log the reply. getData downloads the Premium skin records and converts
 * each one to an InfoSkins row with a readable date. It stores the batch through greenDAO's async
 * session and reports the outcome as a sticky NotifyWhenGetAllItems event: 1 when the store
 * completes, 0 on a null body or a network failure.
 */
package com.norlavik.skinsforminecraftpepro.network;

import android.util.Log;

import com.norlavik.skinsforminecraftpepro.MyApp;
import com.norlavik.skinsforminecraftpepro.database.InfoSkins;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.NotifyWhenGetAllItems;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ControllerApi {


    private static final long HOURS_UPDATE = 1;
    /**
     * Sent as the type argument on each counter update and on the full-list request.
     */
    public static final String GET_SKINS_TYPE = "Premium";
    /**
     * Action values passed to the Api methods; the last three choose which counter setData
     * targets.
     */
    public static final String GET_ALL_DATA_FROM_SKIN = "get";
    public static final String GET_PREMIUM_COUNT_SOURCES = "countpremiumpsources";
    public static final String UPDATE_VIEWS = "views";
    public static final String UPDATE_LIKE = "likes";
    public static final String UPDATE_DOWNLOADS = "downloads";

    /**
     * Sends the likes update for the skin whose server id is position, sent as a string; the reply
     * is only logged and nothing reaches the caller.
     */
    public static void setLikes(int position) {
        Call<ServerResponse> setLikes = ApiClient.getApiClient().create(Api.class).setData(UPDATE_LIKE, String.valueOf(position), ControllerApi.GET_SKINS_TYPE);
        setLikes.enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                // Retrofit gives a null body for non-2xx replies, and this check avoids
                // dereferencing it.
                if (response.body() != null)
                    Log.e("ServerResponse Likes", response.body().getResponse());

            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Same pattern as setLikes, with the downloads action.
     */
    public static void setDownloads(int position) {
        Call<ServerResponse> setDownloads = ApiClient.getApiClient().create(Api.class).setData(UPDATE_DOWNLOADS, String.valueOf(position), GET_SKINS_TYPE);
        setDownloads.enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                if (response.body() != null)
                    Log.e("Response Downloads", response.body().getResponse());

            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Same pattern, with the views action.
     */
    public static void setViews(int position) {
        Call<ServerResponse> setViews = ApiClient.getApiClient().create(Api.class).setData(UPDATE_VIEWS, String.valueOf(position), GET_SKINS_TYPE);
        setViews.enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                if (response.body() != null)
                    Log.e("ServerResponse Views", response.body().getResponse());

            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Starts the full download; results reach other code only through the sticky
     * NotifyWhenGetAllItems event.
     */
    public static void getData() {

        Call<ArrayList<SkinsInfoData>> getAll = ApiClient.getApiClient().create(Api.class).getAll(GET_ALL_DATA_FROM_SKIN, GET_SKINS_TYPE);

        getAll.enqueue(new Callback<ArrayList<SkinsInfoData>>() {
            @Override
            public void onResponse(Call<ArrayList<SkinsInfoData>> call, Response<ArrayList<SkinsInfoData>> response) {
                if (response.body() != null) {

                    // Parses server dates in yyyy-MM-dd form and formats them again as dd MMM
                    // yyyy, with month names in the device locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                    Date date_;
                    String displayDate;

                    ArrayList<InfoSkins> skinsInfoList = new ArrayList<>();
                    for (SkinsInfoData item : response.body()) {

                        // The all-zero date cannot be shown, so it becomes a single space; that
                        // space fails to parse, and the catch below sets displayDate to it.
                        if (item.date.equals("0000-00-00")) {
                            item.date = " ";
                        }
                        try {

                            date_ = simpleDateFormat.parse(item.date);
                            displayDate = simpleDateFormat_.format(date_);
                            if (simpleDateFormat_.format(date_) == null) {
                                displayDate = item.date;
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                            // An unparseable date is shown as received, so the record is still
                            // kept.
                            displayDate = item.date;
                        }
                        // Numeric fields arrive as strings and are converted here; a non-numeric
                        // id or count would throw NumberFormatException out of onResponse.
                        skinsInfoList.add(new InfoSkins(Long.valueOf(item.pos),
                                Integer.valueOf(item.topLikes),
                                Integer.valueOf(item.topDownloads),
                                Integer.valueOf(item.topViews),
                                item.name,
                                item.desc,
                                displayDate));

                    }

                    AsyncSession asyncSession = MyApp.getAsyncSession();
                    // The listener is set before the insert is queued so the completion cannot be
                    // missed. It replaces any listener already set on this session and posts 1
                    // when the operation completes.
                    asyncSession.setListener(new AsyncOperationListener() {
                        @Override
                        public void onAsyncOperationCompleted(AsyncOperation operation) {
                            EventBus.getDefault().postSticky(new NotifyWhenGetAllItems(1));
                        }
                    });
                    // Writes all rows in one transaction off the calling thread, replacing stored
                    // rows that share a key with incoming ones.
                    asyncSession.insertOrReplaceInTx(InfoSkins.class, skinsInfoList);
                } else {
                    // A null body reports 0, the same signal a network failure gives.
                    EventBus.getDefault().postSticky(new NotifyWhenGetAllItems(0));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SkinsInfoData>> call, Throwable t) {
                // String.valueOf turns a null message into text, because Log.e needs a non-null
                // message.
                Log.e("Response getAll Error", String.valueOf(t.getMessage()));
                EventBus.getDefault().postSticky(new NotifyWhenGetAllItems(0));
            }
        });
    }

    /**
     * Asks for the premium source count, passing only the action value; a failure is logged with
     * its message.
     */
    public static void getCountPremiumSkin() {

        Call<ServerResponse> getCountSkin = ApiClient.getApiClient().create(Api.class).getCountSkins(GET_PREMIUM_COUNT_SOURCES);
        getCountSkin.enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                response.body();
            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {
                Log.e("getCountSkin Error", String.valueOf(t.getMessage()));
            }
        });
    }
}
