/*
 * Shows the skin catalogue in a RecyclerView, with a side drawer that switches between the full
 * list, favourites and recently dated skins, and a toolbar search that filters the full list by
 * name. mDataList holds the full catalogue and every view is built from it: the adapter is pointed
 * at filtered copies and then pointed back at mDataList when the user leaves them.
 * ControllerApi.getData() is called on first creation, on a throttled swipe refresh and on a
 * sticky NotifyToMainFragment event. A sticky NotifyWhenGetAllItems event reloads every InfoSkins
 * row from the database. The selected view, badge counts, scroll offset and list are carried
 * across recreation through the saved-state bundle.
 */
package com.norlavik.skinsforminecraftpepro.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavik.skinsforminecraftpepro.MyApp;
import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.activities.MainActivity;
import com.norlavik.skinsforminecraftpepro.adapters.ArtistAdapter;
import com.norlavik.skinsforminecraftpepro.database.InfoSkins;
import com.norlavik.skinsforminecraftpepro.database.InfoSkinsDao;
import com.norlavik.skinsforminecraftpepro.database.LikesInfo;
import com.norlavik.skinsforminecraftpepro.database.LikesInfoDao;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.HeightBanner;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.NeedUpdateItem;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.NotifyToMainFragment;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.NotifyWhenGetAllItems;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.ShowAdsNotify;
import com.norlavik.skinsforminecraftpepro.network.ControllerApi;
import com.norlavik.skinsforminecraftpepro.utils.MyConfig;
import com.norlavik.skinsforminecraftpepro.utils.RecyclerViewFastScroller;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.interfaces.OnCheckedChangeListener;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SwitchDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class ArtistsFragment extends Fragment{

    /**
     * Full catalogue as last loaded or restored. Search, favourites and new-skins views are
     * derived from it and never replace it, so the full list can always be shown again.
     */
    private ArrayList<InfoSkins> mDataList = new ArrayList<>();
    private InfoSkinsDao mSkinDaoInfos;
    private LikesInfoDao mSkinDaoLikes;
    private Drawer result;
    private SearchView searchView;
    private MenuItem searchItem;
    private Toolbar mToolbar;
    private RecyclerView mRecycleView;
    /**
     * The code treats 1 as the full list, 3 as favourites and 4 as new skins. The value comes from
     * the drawer position passed to onItemClick and is written back to the drawer after clicks on
     * non-list items, so the highlight stays on the list being shown.
     */
    private int mSelectedPosition = 1;
    private ArtistAdapter mArtistAdapter;

    private IDrawerItem
            mDrawerFavorite,
            mDrawerAbout,
            mDrawerSkins,
            mDrawerInst,
            mDrawerExit,
            mDrawerNew,
            mDrawerNotify,
            mDrawerAge;
    private SwipeRefreshLayout mSwipe;
    /**
     * Badge values cached so they can be saved and shown again after recreation while the drawer
     * was open.
     */
    private int mCountFavorites,mCountNewSkins;
    private boolean isDrawerOpen;

    /**
     * Running sum of vertical scroll in pixels, counted only while the full list is shown outside
     * search. setItemsAfterCloseSearch replays it to return to the same place.
     */
    private int offsetVertical;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private boolean getConsentValue(){
        return ConsentInformation.getInstance(getActivity()).getConsentStatus() == ConsentStatus.PERSONALIZED;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_artists, container, false);
        mRecycleView = (RecyclerView)view.findViewById(R.id.recycle);

        mSwipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresher_layout);

        mSwipe.setColorSchemeColors(ContextCompat.getColor(getContext(),R.color.primary));
        // The refresh is throttled by a shared-preferences flag. The first pull sets the flag,
        // fetches, and clears the flag 7 seconds later. A pull inside that window only stops the
        // spinner. After a real fetch the spinner keeps turning until the NotifyWhenGetAllItems
        // handler stops it.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!MyApp.getSharedPreferences().getBoolean("delay_of_refresh", false)) {
                            ControllerApi.getData();
                            Log.e("update", "server");
                            MyApp.getSharedPreferences().edit().putBoolean("delay_of_refresh", true).apply();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MyApp.getSharedPreferences().edit().putBoolean("delay_of_refresh", false).apply();
                                }
                            }, 7 * 1000);
                        } else {
                            mSwipe.setRefreshing(false);
                        }
                    }
                },200);
            }
        });

        // These keys must match the ones written in onSaveInstanceState, including the
        // "drawaer_favorite" spelling.
        if (savedInstanceState != null) {
            // если не первый запуск активити, тогда получаем переданные данные.
            mDataList = savedInstanceState.getParcelableArrayList("list");
            mSelectedPosition = savedInstanceState.getInt("drawaer_favorite");
            mCountFavorites = savedInstanceState.getInt("favorites");
            mCountNewSkins = savedInstanceState.getInt("new_skins");
            isDrawerOpen = savedInstanceState.getBoolean("drawer");
            offsetVertical = savedInstanceState.getInt("offset");
        }

        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scroll in the full, unfiltered list counts. For example, scrolling down 300
                // then up 100 leaves an offset of 200, and closing search later scrolls back by
                // 200.
                if (mSelectedPosition == 1 && !isSearchSelected) {
                    offsetVertical += dy;
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        mSkinDaoInfos = MyApp.getDaoSession().getInfoSkinsDao();
        mSkinDaoLikes= MyApp.getDaoSession().getLikesInfoDao();
        mToolbar = (Toolbar)view.findViewById(R.id.toolbar);
        mToolbar.inflateMenu(R.menu.menu_main);
        searchItem = mToolbar.getMenu().findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView keep its default submit handling, since
                // filtering already happens as each character is typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

               // Any non-empty text re-filters the full list, so deleting characters widens the
               // result again. Empty text while search is open clears the list rather than showing
               // everything; the full list returns only when search collapses.
               if (newText.length()>0) {
                    setDataFromSearchQuery(mDataList,newText.toLowerCase());
                    scrollRecycleToStart();
               }
               else if (isSearchSelected) {
                    clearAdapter();
               }

                return false;
            }
        });


        // Switch that stores "notify_new_skins", which defaults to true. It is not selectable, so
        // toggling it does not move the drawer highlight.
        mDrawerNotify = new SwitchDrawerItem().withName(getString(R.string.notify_text))
                .withDescription(getString(R.string.notify_desc))
                .withIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_notifications_white_24dp))
                .withChecked(MyApp.getSharedPreferences().getBoolean("notify_new_skins",true))
                .withOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(IDrawerItem drawerItem, CompoundButton buttonView, boolean isChecked) {
                     MyApp.getSharedPreferences().edit().putBoolean("notify_new_skins",isChecked).apply();
                    }
                })
                .withIconTintingEnabled(true)
                .withSelectable(false);


        // The badge on this item shows the stored "count_all_skins" value.
        mDrawerSkins = new PrimaryDrawerItem().withIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_wb_sunny_black_24px)).withName(R.string.drawer_skins)
                .withBadgeStyle(new BadgeStyle().withTextColor(Color.WHITE).withColorRes(R.color.colorPrimaryDark))
                .withIconTintingEnabled(true);
        mDrawerFavorite = new PrimaryDrawerItem().withIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_favorite_black_24px))
                .withName(R.string.drawer_favorite)
                .withBadgeStyle(new BadgeStyle().withTextColor(Color.WHITE).withColorRes(R.color.colorPrimaryDark))
                .withIconTintingEnabled(true);

        mDrawerNew = new PrimaryDrawerItem().withIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_new_releases_black_24dp))
                .withName(R.string.drawer_newskins)
                .withBadgeStyle(new BadgeStyle().withTextColor(Color.WHITE).withColorRes(R.color.colorPrimaryDark))
                .withIconTintingEnabled(true);

        mDrawerInst = new PrimaryDrawerItem().withIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_live_help_black_24px)).withName(R.string.drawer_inst)
                .withIconTintingEnabled(true);

        mDrawerAbout = new PrimaryDrawerItem().withIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_mail_outline_black_24px)).withName(R.string.drawer_about)
                .withIconTintingEnabled(true);

        mDrawerExit = new PrimaryDrawerItem().withIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_power_settings_new_black_24px)).withName(R.string.drawer_exit)
                .withIconTintingEnabled(true);

        mDrawerAge = new PrimaryDrawerItem().withIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_language_white_24dp)).withName(R.string.set_drawer_age)
                .withIconTintingEnabled(true);

		final ProfileDrawerItem profileDrawerItem = new ProfileDrawerItem().withEmail("www.app-site.example").withIcon(R.mipmap.ic_launcher);
        AccountHeader header = new AccountHeaderBuilder()
                .withActivity(getActivity())
                .withHeaderBackground(R.drawable.background_nav)
                .withSelectionListEnabledForSingleProfile(false)
                .withThreeSmallProfileImages(false)
                .withOnlySmallProfileImagesVisible(true)
                .withTextColor(Color.WHITE)
                .addProfiles(profileDrawerItem)
                .build();


        result = new DrawerBuilder()
                .withActivity(getActivity())
                .withToolbar(mToolbar)
                .withAccountHeader(header)
                .addDrawerItems(
                        mDrawerSkins,
                        new DividerDrawerItem(),
                        mDrawerFavorite,
                        mDrawerNew,
                        mDrawerInst,
                        mDrawerAbout,
                        new DividerDrawerItem(),
                        mDrawerNotify,
                        mDrawerAge,
                        new DividerDrawerItem(),
                        mDrawerExit)
                .withOnDrawerListener(new Drawer.OnDrawerListener() {
                    @Override
                    public void onDrawerOpened(View view) {
                        isDrawerOpen = true;
                        result.updateBadge(mDrawerSkins.getIdentifier(),new StringHolder
                                (String.valueOf(MyApp.getSharedPreferences().getInt("count_all_skins",0))));
                        mCountFavorites = getFavoritesCount();
                        result.updateBadge(mDrawerFavorite.getIdentifier(),new StringHolder(String.valueOf(mCountFavorites)));
                        mCountNewSkins = getNewSkinsCount().size();
                        result.updateBadge(mDrawerNew.getIdentifier(),new StringHolder(String.valueOf(mCountNewSkins)));

                    }

                    @Override
                    public void onDrawerClosed(View view) {

                    }

                    @Override
                    public void onDrawerSlide(View view, float v) {

                    }
                })
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View v, int position, IDrawerItem drawerItem) {

                        if (drawerItem == mDrawerSkins) {
                            // Choosing the full list again when it is already shown only closes
                            // the drawer. Otherwise the list is restored at the saved scroll
                            // offset and search and refresh are enabled again.
                            if (!(mSelectedPosition == 1)) {
                                searchItem.setVisible(true);
                                setItemsAfterCloseSearch(mDataList);
                                mToolbar.setTitle(R.string.skins_title);
                                mSwipe.setEnabled(true);
                                mSelectedPosition = position;
                            }
                            result.closeDrawer();
                        }
                        // Favourites and new skins are rebuilt on every click, so newly liked or
                        // newly dated skins appear. Refresh and search are disabled while either
                        // view is shown.
                        if (drawerItem == mDrawerFavorite) {
                            mSelectedPosition = position;
                            searchItem.setVisible(false);
                            setFavoriteSkins();
                            mToolbar.setTitle(R.string.skins_favorite);
                            result.closeDrawer();
                            mSwipe.setEnabled(false);
                            scrollRecycleToStart();
                        }
                        if (drawerItem == mDrawerNew) {
                            mSelectedPosition = position;
                            searchItem.setVisible(false);
                            mToolbar.setTitle(R.string.skins_new);
                            result.closeDrawer();
                            mSwipe.setEnabled(false);
                            mArtistAdapter.setItems(getNewSkinsCount());
                            mArtistAdapter.notifyDataSetChanged();
                            scrollRecycleToStart();
                        }
                        if (drawerItem == mDrawerInst) {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity has saved its state, instead of throwing.
                            transaction.add(new InstructionFragment(), "instr");
                            transaction.commitAllowingStateLoss();
                            EventBus.getDefault().post(new ShowAdsNotify(1));
                            // This item opens a screen rather than a list, so the highlight is put
                            // back on the list still shown.
                            result.setSelectionAtPosition(mSelectedPosition, false);
                            result.closeDrawer();
                        }
                        if (drawerItem == mDrawerAbout) {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction trans = fragmentManager.beginTransaction();
                            trans.add(new DialogAbout(), "about");
                            trans.commitAllowingStateLoss();
                            result.setSelectionAtPosition(mSelectedPosition, false);
                            result.closeDrawer();
                        }
                        if (drawerItem == mDrawerExit) {
                            MainActivity activity = (MainActivity)getActivity();
                            if (activity!=null) {
                                activity.showExitDialog();
                                result.closeDrawer();
                            }
                            result.setSelectionAtPosition(mSelectedPosition, false);
                        }
                        if (drawerItem == mDrawerAge) {
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            // The tag lookup keeps a second age dialog from being stacked on one
                            // that is already showing.
                            Fragment ageFr = fm.findFragmentByTag("set_age");
                            if (ageFr == null) {
                                FragmentTransaction transaction = fm.beginTransaction();
                                transaction.add(new SetAgeDialog(),"set_age");
                                transaction.commitAllowingStateLoss();
                            }
                            result.setSelectionAtPosition(mSelectedPosition, false);
                            result.closeDrawer();
                        }
                        // Returning true consumes the click, so the drawer does not apply its own
                        // default handling; every branch that should close the drawer does so
                        // itself.
                        return true;
                    }

                })
                .build();

        // Restores the highlight to the list chosen before recreation, without firing the click
        // listener again.
        result.setSelectionAtPosition(mSelectedPosition,false);

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                // Opening search empties the list until text is typed, and disables swipe refresh
                // so a pull cannot reload data during filtering.
                clearAdapter();
                isSearchSelected = true;
                mSwipe.setEnabled(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // Collapsing search puts the adapter back on the full list and replays
                // offsetVertical.
                setItemsAfterCloseSearch(mDataList);
                isSearchSelected = false;
                mSwipe.setEnabled(true);
                return true;
            }
        });

        // Until a total has been saved, the badge falls back to 760 at creation.
        result.updateBadge(mDrawerSkins.getIdentifier(),
                new StringHolder(String.valueOf(MyApp.getSharedPreferences().getInt("count_all_skins", 760))));

        // After recreation with the drawer open, the cached counts fill the favourites and
        // new-skins badges, since onDrawerOpened does not run again.
        if (isDrawerOpen) {
            result.updateBadge(mDrawerFavorite.getIdentifier(), new StringHolder(String.valueOf(mCountFavorites)));
            result.updateBadge(mDrawerNew.getIdentifier(), new StringHolder(String.valueOf(mCountNewSkins)));
        }

        mToolbar.setTitleTextColor(Color.WHITE);
        // The adapter starts on mDataList, which is empty on first creation and the restored list
        // otherwise.
        mArtistAdapter = new ArtistAdapter(mDataList,getActivity());
        mRecycleView.setAdapter(mArtistAdapter);


        final RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) view.findViewById(R.id.fast_scroller);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()){

            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                // The fast scroller's visibility is decided only when the list is laid out from
                // its top. For example, if items 0 to 9 are visible, 10 are shown: with 25 items
                // the scroller appears, with 8 it is hidden. Other first positions leave its
                // visibility unchanged.
                final int firstVisibleItemPosition = findFirstVisibleItemPosition();
                final int itemIsShown;
                switch(firstVisibleItemPosition) {
                    case 0:
                        itemIsShown = findLastVisibleItemPosition() - firstVisibleItemPosition + 1;
                        recyclerViewFastScroller.setVisibility(mArtistAdapter.getItemCount() > itemIsShown ? View.VISIBLE : View.GONE);
                        break;
                    case RecyclerView.NO_POSITION:
                        recyclerViewFastScroller.setVisibility(View.GONE);
                        break;
                }
            }

        });


        recyclerViewFastScroller.setRecyclerView(mRecycleView);
        recyclerViewFastScroller.setViewsToUse(R.layout.recycler_view_fast_scroller__fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle, ContextCompat.getColor(getContext(),R.color.accent));
        recyclerViewFastScroller.setActions(new RecyclerViewFastScroller.BubbleTextGetter() {
            @Override
            public String getTextToShowInBubble(int index) {
                // The bubble shows the raw item index.
                return String.valueOf(index);
            }

            @Override
            public void whenActionStart() {
                // In the full list, refresh is paused while the scroller is dragged, so the drag
                // cannot trigger a pull-to-refresh; other views keep refresh disabled anyway.
                if (mSelectedPosition == 1) mSwipe.setEnabled(false);
            }

            @Override
            public void whenActionEnd() {
                if (mSelectedPosition == 1) mSwipe.setEnabled(true);
            }
        });

        mToolbar.setTitle(R.string.skins_title);
        // Rebuilds a restored favourites or new-skins view from the restored mDataList, because
        // the adapter was created on the full list.
        if (mSelectedPosition == 3) {
            mToolbar.setTitle(R.string.skins_favorite);
            searchItem.setVisible(false);
            setFavoriteSkins();
        }
        if (mSelectedPosition == 4) {
            mToolbar.setTitle(R.string.skins_new);
            mArtistAdapter.setItems(getNewSkinsCount());
            mArtistAdapter.notifyDataSetChanged();
            searchItem.setVisible(false);
            scrollRecycleToStart();
        }

        // The fetch runs only on a fresh start; after recreation the saved list is shown without
        // contacting the server.
        if (savedInstanceState == null) {
            ControllerApi.getData();
        }

        return view;
    }

    private boolean isSearchSelected;
    private static final int POS_SET_ITEM = 9;

    /**
     * Scrolling to position 0 before scrollBy makes the offset absolute from the top rather than
     * relative to the current position.
     */
    private void setItemsAfterCloseSearch (ArrayList<InfoSkins> list) {
        mArtistAdapter.setItems(list);
        mArtistAdapter.notifyDataSetChanged();

        mRecycleView.scrollToPosition(0);
        mRecycleView.scrollBy(0,offsetVertical);
        Log.e("check offset",String.valueOf(offsetVertical));
    }

    private void scrollRecycleToStart() {
        mRecycleView.scrollToPosition(0);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Used for the Back key. It returns true when an open search was collapsed and the key is
     * consumed, and false when search was already closed.
     */
    public boolean closeSearchViewFromBackButton(){
        if (!searchView.isIconified()){
            searchItem.collapseActionView();
            mSwipe.setEnabled(true);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns true only when Back was used up by closing an open drawer.
     */
    public boolean closeDrawerFromBackButton(){
        if (result.isDrawerOpen()){
            result.closeDrawer();
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration delivers any pending sticky events at once, so a data load posted while the
        // fragment was stopped is handled here.
        EventBus.getDefault().register(this);

    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyToMainFragment event){

        // Only message 2 is handled. The sticky event is removed first so it is not delivered
        // again on the next onStart. The launcher badge is then cleared where the launcher
        // supports one, and the preference flag is reset.
        if (event.message == 2 ) {
            EventBus.getDefault().removeStickyEvent(event);
            ControllerApi.getData();
            if(ShortcutBadger.isBadgeCounterSupported(getContext())) {
                ShortcutBadger.removeCount(getContext());
            }
            MyApp.getSharedPreferences().edit().putBoolean("shortcut_badger_message",false).apply();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * An empty list is used to hide every row while search waits for input or no favourites exist;
     * mDataList itself is untouched.
     */
    private void clearAdapter() {
        mArtistAdapter.setItems(new ArrayList<InfoSkins>());
        mArtistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole catalogue is parcelled into the bundle, so a large list makes the saved state
        // large.
        outState.putParcelableArrayList("list",mDataList);
        outState.putInt("drawaer_favorite",mSelectedPosition);
        outState.putInt("favorites",mCountFavorites);
        outState.putInt("new_skins",mCountNewSkins);
        outState.putBoolean("drawer",isDrawerOpen);
        outState.putInt("offset",offsetVertical);
    }

    // ПОИСК
    private void setDataFromSearchQuery(ArrayList<InfoSkins> dataList, String searchQuery) {
        // Matching is a case-insensitive substring test, since the caller passes lower-cased text.
        // For example, "st" keeps "Steve" and drops "Alex". Adding at a growing count index is the
        // same as appending, so list order is kept. With an empty catalogue or a null query, the
        // adapter keeps what it showed.
        ArrayList<InfoSkins> list = new ArrayList<>();

        if (dataList.size() != 0 && searchQuery != null) {
            int count = -1;
            for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).name.toLowerCase().contains(searchQuery)) {
                        count++;
                        list.add(count, dataList.get(i));
                    }
            }

            mArtistAdapter.setItems(list);
            mArtistAdapter.notifyDataSetChanged();
        }
    }

    private int getFavoritesCount() {
        // The query result is checked for null and counted as 0 in that case.
        List<LikesInfo> data = mSkinDaoLikes.queryBuilder().where(LikesInfoDao.Properties.IsFavorite.eq(1)).list();
        return data == null ? 0 : data.size();
    }

    /**
     * Returns the list of recent skins, not a number. Entries whose date is a single space are
     * skipped. The others are kept when the magnitude of MyConfig.getDateDifference is below 7: a
     * value of -3 is kept, and 7 or -7 is dropped.
     */
    private ArrayList<InfoSkins> getNewSkinsCount() {
        ArrayList<InfoSkins> list = new ArrayList<>();
        if (mDataList.size()>0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getDate().equals(" ")) continue;
                if (Math.abs(MyConfig.getDateDifference(mDataList.get(i).getDate())) < 7) {
                    list.add(mDataList.get(i));
                }
            }
        }
        return list;
    }

    private void setFavoriteSkins() { // установить все закладки из базы лайков.

        // Favourites are rows in the likes table with IsFavorite equal to 1.
        List<LikesInfo> list = mSkinDaoLikes.queryBuilder()
                .where(LikesInfoDao.Properties.IsFavorite.eq(1)).list();

        if (list.size() != 0 ) {
            ArrayList<InfoSkins> favData = new ArrayList<>();
            int count = -1;
            // Each liked id is looked up in mDataList, and the first match is added, so favourites
            // appear in the order the query returned them. Liked ids absent from the catalogue are
            // dropped silently. The cost grows with the likes count times the catalogue size.
            for (int i = 0; i < list.size(); i++) { // в списке всех закладок перебираем id и ищем такой же id в базе общих данных
                for (int g = 0; g < mDataList.size(); g++) {

                    if (mDataList.get(g)==null) continue;
                    if (mDataList.get(g).getId().equals(list.get(i).getId())){
                        count++;
                        favData.add(count, mDataList.get(g));
                        break;
                    }
                }
            }
            mArtistAdapter.setItems(favData);
            mArtistAdapter.notifyDataSetChanged();

        }
        else {
            // With no favourites stored, an empty list is shown.
            clearAdapter();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HeightBanner event){

        if (mRecycleView != null) {

            // The top margin is set to the value in the event, pushing the list below the banner.
            // The cast assumes the RecyclerView sits directly inside a CoordinatorLayout.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)mRecycleView.getLayoutParams();
            params.setMargins(0,event.message,0,0);
            mRecycleView.setLayoutParams(params);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NeedUpdateItem event){

        // Redraws one row; the event carries the adapter position.
        mArtistAdapter.notifyItemChanged(event.message);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NotifyWhenGetAllItems event){

        // Any value other than 1 loads the table on greenDAO's async session, and 1 loads it
        // synchronously on the main thread. setListener replaces any earlier listener on the
        // shared session.
        if (event.data != 1) {

            AsyncSession asyncSession = MyApp.getAsyncSession();
            asyncSession.setListener(new AsyncOperationListener() {
                @Override
                public void onAsyncOperationCompleted(final AsyncOperation operation) {
                  // The screen may have been left while the load ran.
                  Activity activity = getActivity();
                  // The completion callback may arrive after the fragment has left its activity;
                  // returning then avoids touching views that no longer belong to a screen.
                  if (activity == null) return;
                  activity.runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                          // The loaded list replaces mDataList on the UI thread. The adapter is
                          // switched only if the full list is on screen. This path stores the
                          // count but does not update the drawer badge.
                          mDataList = (ArrayList<InfoSkins>)operation.getResult();
                          // Favourites, new skins and search results stay shown; the full list
                          // is shown again when its drawer item is chosen or search closes.
                          if (mSelectedPosition == 1 && !isSearchSelected) {
                              mArtistAdapter.setItems(mDataList);
                              mArtistAdapter.notifyDataSetChanged();
                          }
                          MyApp.getSharedPreferences().edit()
                                  .putInt("count_all_skins", mDataList.size()).apply();
                      }
                  });


                }
            });
            asyncSession.loadAll(InfoSkins.class);
        }
        else {
            mDataList = (ArrayList<InfoSkins>) mSkinDaoInfos.loadAll();
            // Same visibility rule as the async path. Here the list is also scrolled back to the
            // top and the skins badge is updated at once.
            if (mSelectedPosition == 1 && !isSearchSelected) {
                mArtistAdapter.setItems(mDataList);
                mArtistAdapter.notifyDataSetChanged();
                scrollRecycleToStart();
            }
            int count = mDataList.size();
            MyApp.getSharedPreferences().edit().putInt("count_all_skins",count).apply(); // кол-во сохранение
            result.updateBadge(mDrawerSkins.getIdentifier(),new StringHolder(String.valueOf(count)));
        }

        // Both paths stop the refresh spinner and remove the sticky event here; on the async path
        // this happens before the load has finished.
        mSwipe.setRefreshing(false);
        EventBus.getDefault().removeStickyEvent(event);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
