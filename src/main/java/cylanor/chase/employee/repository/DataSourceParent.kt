/*
 * Gives item-keyed data sources a shared way to report status. LiveData networkState tracks every
 * request, and initialLoad tracks only the first load. A subclass wraps its initial load in
 * loadInitialPre, then loadInitialCompleted or loadInitialError. It wraps later loads in
 * loadAfterPre, then loadAfterComplete or loadAfterError. A failed load can be kept with setRetry,
 * and retry() runs it on the io scheduler, with the subscription added to the CompositeDisposable
 * passed in.
 */
package cylanor.chase.employee.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

abstract class DataSourceParent<I, P>(private val disposable: CompositeDisposable) :
    ItemKeyedDataSource<I, P>() {
    /**
     * This stays null until setRetry receives an Action, and each successful completion clears it
     * again.
     */
    private var retryCompletable: Completable? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    fun retry() {
        val disposable = this.retryCompletable?.let {
            it
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }
        if (disposable != null) {
            this.disposable.add(disposable)
        }
    }

    fun setRetry(action: Action?) {
        if (action == null) this.retryCompletable = null
        else this.retryCompletable = Completable.fromAction(action)
    }

    protected fun loadInitialPre() {
        this.networkState.postValue(NetworkState.LOADING)
        this.initialLoad.postValue(NetworkState.LOADING)
    }

    protected fun loadInitialCompleted() {
        setRetry(null)
        this.networkState.postValue(NetworkState.LOADED)
        this.initialLoad.postValue(NetworkState.LOADED)
    }

    fun loadInitialError(msg: String?) {
        val error = NetworkState.error(msg)
        this.networkState.postValue(error)
        this.initialLoad.postValue(error)
    }

    protected fun loadAfterPre() {
        this.networkState.postValue(NetworkState.LOADING)
    }

    protected fun loadAfterComplete() {
        setRetry(null)
        this.networkState.postValue(NetworkState.LOADED)
    }

    fun loadAfterError(msg: String?) {
        this.networkState.postValue(NetworkState.error(msg))
    }

    fun loadFinish() {
        // Only networkState receives COMPLETED, and initialLoad is left unchanged.
        this.networkState.postValue(NetworkState.COMPLETED)
    }
}
