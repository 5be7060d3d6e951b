package com.norlavik.skinsforminecraftpepro.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.norlavik.skinsforminecraftpepro.MyApp;
import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.database.InfoSkins;
import com.norlavik.skinsforminecraftpepro.database.InfoSkinsDao;
import com.norlavik.skinsforminecraftpepro.database.LikesInfo;
import com.norlavik.skinsforminecraftpepro.database.LikesInfoDao;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.NotifyUpdateDownloads;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.ShowAdsNotify;
import com.norlavik.skinsforminecraftpepro.minecraftskinrender.MinecraftUtils;
import com.norlavik.skinsforminecraftpepro.network.ControllerApi;
import com.norlavik.skinsforminecraftpepro.utils.Base64Util;
import com.norlavik.skinsforminecraftpepro.utils.DownloadBitmapToGallery;
import com.norlavik.skinsforminecraftpepro.utils.InstallSkinToMine;
import com.norlavik.skinsforminecraftpepro.utils.RequestPermission;
import com.norlavik.skinsforminecraftpepro.utils.ShowOnMarket;

import org.greenrobot.eventbus.EventBus;

/**
 * Card for one skin with install, download and edit actions. It is not cancelable, so back presses
 * and outside taps do nothing and only the close button dismisses it.
 */
public class InstallFragment extends AppCompatDialogFragment {
    private static final String SKIN_NAME = "skin_name";
    private static final String SKIN_BITMAP = "skin_bitmap";
    private static final String SKIN_ID = "skin_id";
    private static final String AVATAR_BITMAP = "avatar_bitmap";

    private Bitmap mSkinBitmap;
    private Bitmap mAvatarBitmap;
    private int mSkinId;
    private String mSkinName;
    private ImageView mSkinIcon;

    private InfoSkins infoSkins;
    private InfoSkinsDao mSkinDaoInfo;
    private LikesInfoDao mSkinDaoLikes;

    /**
     * Both bitmaps travel as Base64 strings in the arguments bundle, so they are rebuilt in
     * onCreate after the fragment is recreated. param1 is the skin texture; avatarBitmap is only
     * the preview image.
     */
    public static InstallFragment newInstance(String param1, String avatarBitmap, int param2, String skinName) {
        InstallFragment fragment = new InstallFragment();
        Bundle args = new Bundle();
        args.putString(SKIN_BITMAP, param1);
        args.putInt(SKIN_ID, param2);
        args.putString(AVATAR_BITMAP, avatarBitmap);
        args.putString(SKIN_NAME, skinName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ShowCardWithSkin);
        // Requires arguments set by newInstance, because getArguments() would otherwise be null.
        // If decoding yields no skin bitmap, the install and download taps do nothing.
        mSkinBitmap = Base64Util.decodeBase64WithoutSubString(getArguments().getString(SKIN_BITMAP));
        mAvatarBitmap = Base64Util.decodeBase64WithoutSubString(getArguments().getString(AVATAR_BITMAP));
        mSkinId = getArguments().getInt(SKIN_ID);
        mSkinName = getArguments().getString(SKIN_NAME);
        mSkinDaoInfo = MyApp.getDaoSession().getInfoSkinsDao();
        mSkinDaoLikes = MyApp.getDaoSession().getLikesInfoDao();
        // unique() returns null when no row has this id, and updateDownload dereferences infoSkins
        // without a check, so the row must already exist.
        infoSkins = mSkinDaoInfo.queryBuilder().where(InfoSkinsDao.Properties.Id.eq(mSkinId)).unique();
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, which is why this happens here
        // and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Opens the separate editor app through an implicit action and passes the skin as Base64. If
     * no app handles the action, startActivity throws and the user is offered the store page
     * instead.
     */
    private void editSkin(Bitmap mSkin) {
        if (mSkin == null) return;
        String skinEditor = "com.norlavik.skineditorforminecraftpe.Skins";
        try {
            Intent intent = new Intent(skinEditor);
            intent.putExtra("from_other_app_intent", true);
            intent.putExtra("from_other_b64", Base64Util.encodeBase64(mSkin));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Install Skin Editor")
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            ShowOnMarket.show(getActivity(), "com.norlavik.skineditorforminecraftpe");
                        }
                    })
                    .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog dialog = builder.create();

            // The dialog's buttons exist only after show(). A styling failure is only logged, and
            // the dialog still works.
            dialog.show();
            try {
                ((Button) dialog.findViewById(android.R.id.button1)).setBackgroundResource(R.color.primary);
                ((Button) dialog.findViewById(android.R.id.button1)).setTextColor(Color.WHITE);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_skin_install, container, false);

        mSkinIcon = (ImageView) view.findViewById(R.id.skin_preview_download);
        // The preview shows the avatar image, not the raw skin texture.
        mSkinIcon.setImageBitmap(mAvatarBitmap);
        setCancelable(false);
        view.findViewById(R.id.close_skin_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.install_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSkinBitmap != null) {
                    // Order: the game is stopped, the skin is written, the download is counted,
                    // then an ad is requested.
                    MinecraftUtils.killMinecraft(getActivity());
                    InstallSkinToMine.Install(getContext(), mSkinBitmap);
                    updateDownload();
                    EventBus.getDefault().post(new ShowAdsNotify(1));
                }
            }
        });

        view.findViewById(R.id.download_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without write permission the tap only requests it and returns. The user has to
                // tap again after granting it.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    RequestPermission.setWriteExternalPermission(getContext());
                    return;
                }

                if (mSkinBitmap != null) {
                    // The saved file is named after the skin id.
                    DownloadBitmapToGallery.downloaderSkin(String.valueOf(mSkinId), getContext(), mSkinBitmap);
                    updateDownload();
                    EventBus.getDefault().post(new ShowAdsNotify(1));
                }
            }
        });

        view.findViewById(R.id.edit_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSkin(mSkinBitmap);
            }
        });

        return view;
    }

    /**
     * Counts at most one download per skin. The LikesInfo download flag blocks repeat counts, so
     * installing and then downloading the same skin adds one, not two. With no LikesInfo yet, a
     * new row is created and attached before any later call.
     */
    private void updateDownload() {
        if (infoSkins.getSkinInfo() != null) {
            if (infoSkins.getSkinInfo().getIsDownload() == 0) {
                // Example: a count of 41 becomes 42 and the flag becomes 1; a second tap leaves it
                // at 42 and sends nothing.
                infoSkins.setCountDownloads(infoSkins.getCountDownloads() + 1);
                infoSkins.getSkinInfo().setIsDownload(1);
                sendDownloadToServer(infoSkins.getId().intValue());
                mSkinDaoLikes.update(infoSkins.getSkinInfo());
            }
        } else {
            infoSkins.setCountDownloads(infoSkins.getCountDownloads() + 1);
            LikesInfo likesInfo = new LikesInfo(infoSkins.getId(), 0, 0, 1);
            mSkinDaoLikes.insertOrReplace(likesInfo);
            infoSkins.setSkinInfo(likesInfo);
            sendDownloadToServer(infoSkins.getId().intValue());
        }
        // Saved on every call, even when nothing changed.
        mSkinDaoInfo.insertOrReplace(infoSkins);
    }

    /**
     * Reports the download to the server, then notifies subscribers with 1 so displayed counts can
     * refresh.
     */
    private void sendDownloadToServer(int id){
        ControllerApi.setDownloads(id);
        EventBus.getDefault().post(new NotifyUpdateDownloads(1));
    }
}
