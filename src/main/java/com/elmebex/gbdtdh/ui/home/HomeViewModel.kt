/*
 * Holds the home screen's observable state and bound commands and gives the fragment the
 * navigation and address DAOs. The Room database is shared through AppDatabase.instance and
 * created on first use; writes run on the IO dispatcher in viewModelScope and return without
 * waiting.
 */
package com.elmebex.gbdtdh.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import lib.mvvm.binding.command.base.BindingCommand
import app.data.storage.AddressDao
import app.data.storage.AddressEntity
import app.data.storage.NaviDao
import app.data.storage.NaviEntity
import app.home.listeners.SelectCarModeTask
import app.home.listeners.SetHomeStateOneTask
import app.home.listeners.SelectRideModeTask
import app.home.listeners.SelectWalkModeTask
import com.elmebex.gbdtdh.database.AppDatabase
import com.svkj.basemvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val pageIndex = MutableLiveData<Int>()
    /**
     * travelMode starts at 0 and isLoading at false, while pageIndex holds no value until set.
     */
    val travelMode = MutableLiveData(0)
    val isLoading = MutableLiveData(false)
    /**
     * Kotlin runs initializers in declaration order, so these three commands are built before
     * appDatabase and the DAOs are assigned; walkModeCommand is built after them.
     */
    val loadCommand: BindingCommand<Any> = BindingCommand(SetHomeStateOneTask(this))

    val carModeCommand: BindingCommand<Any> = BindingCommand(SelectCarModeTask(this))

    val rideModeCommand: BindingCommand<Any> = BindingCommand(SelectRideModeTask(this))

    val appDatabase: AppDatabase
    val naviEntityDao: NaviDao
    val addressDao: AddressDao
    val walkModeCommand: BindingCommand<Any>

    init {
        // Shared database instance, created once
        val context = application.applicationContext
        // Double-checked locking on the companion keeps concurrent constructions from building two
        // databases; the application context avoids holding an activity.
        appDatabase = AppDatabase.instance ?: synchronized(AppDatabase) {
            AppDatabase.instance ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "nav19_database"
            ).build().also { AppDatabase.instance = it }
        }
        naviEntityDao = appDatabase.getRecordDao()
        addressDao = appDatabase.getAddressDao()
        walkModeCommand = BindingCommand(SelectWalkModeTask(this))
    }

    fun insertNaviEntity(naviEntity: NaviEntity) {
        // Launched in viewModelScope, so pending writes are cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            naviEntityDao.insert(naviEntity)
        }
    }

    fun updateAddress(address: AddressEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            addressDao.update(address)
        }
    }
}
