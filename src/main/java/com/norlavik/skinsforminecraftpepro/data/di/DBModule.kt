/*
 * Opens one ObjectBox store and gives out its boxes for UserData, HistorySkinsData and SkinsData,
 * plus live views of the user and history boxes. Every box and LiveData comes from the same store.
 * A write through an injected Box<UserData> or Box<HistorySkinsData> therefore reaches observers
 * of the matching LiveData.
 */
package com.norlavik.skinsforminecraftpepro.data.di

import android.content.Context
import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData
import com.norlavik.skinsforminecraftpepro.data.db.MyObjectBox
import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.db.UserData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.android.ObjectBoxLiveData
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DBModule{
    @Singleton
    @Provides
    fun provideObjectBoxInstance(
        @ApplicationContext context: Context
    ): BoxStore{
        // Opens the database files under the app's context, only once per process because of
        // @Singleton.
        return MyObjectBox.builder().androidContext(context).build()
    }

    @Singleton
    @Provides
    fun provideUserDataDbInstance(
        boxStore: BoxStore
    ): Box<UserData> {
        return boxStore.boxFor(UserData::class.java)
    }

    @Singleton
    @Provides
    fun provideHistoryDataDbInstance(
        boxStore: BoxStore
    ): Box<HistorySkinsData> {
        return boxStore.boxFor(HistorySkinsData::class.java)
    }

    @Singleton
    @Provides
    fun provideHistoryDataLiveDataInstance(
        historyDataBox: Box<HistorySkinsData>
    ): ObjectBoxLiveData<HistorySkinsData>{
        // A query with no conditions matches every stored object. The LiveData holds the whole box
        // and emits again after each change while it has active observers.
        return ObjectBoxLiveData(historyDataBox.query().build())
    }

    @Singleton
    @Provides
    fun provideUserDataLiveDataInstance(
        userDataBox: Box<UserData>
    ): ObjectBoxLiveData<UserData>{
        // Same pattern for UserData: all rows, refreshed whenever the box changes.
        return ObjectBoxLiveData(userDataBox.query().build())
    }

    @Singleton
    @Provides
    fun provideTopDbInstance(
        boxStore: BoxStore
    ): Box<SkinsData> {
        return boxStore.boxFor(SkinsData::class.java)
    }
}
