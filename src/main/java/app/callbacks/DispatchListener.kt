/*
 * Routes many unrelated callbacks through one object: each interface method casts target to the
 * type it expects and, where the callback has several uses, branches on kind. onDeferredReady,
 * then(Task) and onChanged branch on kind and send any unmatched value to their else branch.
 * applyTo only passes kind along, and onViewClick uses it as a sheet state; the other methods
 * ignore it. Nothing is shared between calls except the two constructor values, so each instance
 * serves exactly one role. Pairing a kind or interface with a target of the wrong type fails at
 * the cast with a ClassCastException when the callback fires, not at construction.
 */
package app.callbacks

import accessibility.ViewCommand
import adapters.PlaylistViewHolder
import app.gallery.ThumbnailAdapter as TrendingVideoAdapter
import adcallbacks.AdLoadCallback
import adstore.AdStore
import configcache.ConfigStore
import consumers.ValueConsumer
import crashlytics.CrashLogger
import crashlytics.NativeComponent
import crashlytics.NativeComponentProxy
import crashlytics.RolloutsListener
import deferred.DeferredProvider
import deferred.DeferredReadyHandler
import com.ralledor.audio.video.player.model.db.VideoEntity as FavoriteTrendingEntity
import events.EventReceiver
import events.EventSource
import app.player.ui.ConsentFormListener
import app.media.model.TrendingVideo
import parser.JsonParser as CategoryParser
import remoteconfig.ConfigComponent as RemoteConfigRegistry
import reports.ReportUtils
import reports.ReportWithSession
import runnables.FragmentRunnable
import sessions.SessionEventData
import sessions.SessionEventEncoding
import taskhelpers.TaskCallback
import transport.PayloadTransformer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.lc
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.ralledor.audio.video.player.ads.ApplicationClass
import com.ralledor.audio.video.player.model.db.VideoEntity as Entity
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity
import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity
import com.ralledor.audio.video.player.view.activities.FavoriteTrendingVideosActivity
import com.ralledor.audio.video.player.view.activities.FavoriteVideoActivity
import com.ralledor.audio.video.player.view.activities.MainActivity
import com.ralledor.audio.video.player.view.activities.RecentlyAudioPlayActivity
import com.ralledor.audio.video.player.view.activities.RecentlyVideoPlayActivity
import com.ralledor.audio.video.player.view.activities.SplashActivity
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity
import com.ralledor.audio.video.player.view.fragment.AudioPlaylistFragment
import com.ralledor.audio.video.player.view.fragment.BottomSheetPlaylist
import com.ralledor.audio.video.player.view.fragment.PlaylistFragment

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the object it acts on.
 */
class DispatchListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : DeferredReadyHandler, Continuation<Any?, Any?>, PayloadTransformer, AdLoadCallback, Observer<Any?>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, SuccessContinuation<Any?, Any?>, ViewCommand,
    ValueConsumer, OnSuccessListener<Any?> {

    /**
     * Passes kind through as an opaque int and target as the event source; this method does not
     * interpret either value.
     */
    override fun applyTo(value: Any?) {
        (value as EventReceiver).receive(target as EventSource, kind)
    }

    /**
     * Kind 1 installs the native crash component into the proxy; any other kind subscribes target
     * to Remote Config rollouts.
     */
    override fun onDeferredReady(provider: DeferredProvider) {
        when (kind) {
            1 -> {
                val proxy = target as NativeComponentProxy
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // The provider's value is stored in the proxy's nativeComponent holder, so later
                // reads through the proxy see it from this point on.
                proxy.nativeComponent.set(provider.get() as NativeComponent)
            }
            else -> {
                val listener = target as RolloutsListener
                // The subscriptions object reached through the default config supplies the
                // subscriber set, the config cache and the executor used below.
                val subscriptions = (provider.get() as RemoteConfigRegistry).defaultConfig().rolloutsSubscriptions
                @Suppress("UNCHECKED_CAST")
                (subscriptions.subscribers as MutableSet<Any>).add(listener)
                val task = (subscriptions.configCache as ConfigStore).load()
                // When the cached config load succeeds, TaskCallback(8, ...) receives the
                // subscriptions, the task and the listener and runs on the subscriptions' executor
                // rather than the caller's thread.
                task.addOnSuccessListener(subscriptions.executor as Executor, TaskCallback(8, subscriptions, task, listener))
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }

    /**
     * Uses kind as the state passed to SideSheetBehavior.setState, so kind must be one of that
     * class's state constants; returning true reports the command as handled.
     */
    override fun onViewClick(view: View): Boolean {
        (target as SideSheetBehavior<*>).setState(kind)
        return true
    }

    override fun apply(event: Any?): Any {
        // The cast requires a SessionEventData; the encoded text is logged and then returned as
        // UTF-8 bytes for transport.
        val sessionEventString = SessionEventEncoding.encoder.encode(event as SessionEventData)
        Log.d("EventGDTLogger", "Session Event: $sessionEventString")
        return sessionEventString.toByteArray(Charsets.UTF_8)
    }

    /**
     * Kind 3 reports a crash-report enqueue, 4 releases a latch, 5 and 6 chain further work, and
     * every other kind decodes a messaging registration bundle.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        // Returns true on a successful enqueue even when the report file cannot be deleted, since
        // that case only logs a warning; a failed task logs its exception and returns false.
        3 -> {
            if (task.isSuccessful) {
                val reportQueueResult = task.result as ReportWithSession
                val logger = CrashLogger.instance
                logger.debug(
                    "Crashlytics report successfully enqueued to DataTransport: ${reportQueueResult.sessionId}"
                )
                val file = reportQueueResult.reportFile
                if (file.delete()) {
                    logger.debug("Deleted report file: ${file.path}")
                } else {
                    logger.warn("Crashlytics could not delete report file: ${file.path}", null)
                }
                true
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                false
            }
        }
        4 -> {
            val latch = target as CountDownLatch
            val unusedExecutor = ReportUtils.timeoutExecutor
            // Releases one waiter on the latch and returns null without looking at the task's
            // outcome.
            latch.countDown()
            null
        }
        // Ignores the incoming task and returns the Task built by the Callable, so the
        // continuation chain resumes when that task completes; any other return type fails the
        // cast.
        5 -> (target as Callable<*>).call() as Task<*>
        6 -> {
            (target as Runnable).run()
            // Runs the Runnable on the continuation's thread and then returns an already completed
            // task holding null.
            Tasks.forResult<Any?>(null)
        }
        else -> {
            // getResult rethrows an IOException stored in the task; a successful task whose bundle
            // is null becomes SERVICE_NOT_AVAILABLE.
            val bundle = task.getResult(IOException::class.java) as Bundle?
                ?: throw IOException("SERVICE_NOT_AVAILABLE")
            // Keys are checked in order registration_id, unregistered, error, and the first
            // non-null one wins; for example, a bundle with both registration_id and error returns
            // the id.
            bundle.getString("registration_id")
                ?: bundle.getString("unregistered")
                ?: bundle.getString("error").let {
                    // An error of "RST" becomes INSTANCE_ID_RESET, any other error text becomes
                    // the exception message, and a bundle with none of the three keys is logged
                    // and treated as SERVICE_NOT_AVAILABLE.
                    when {
                        "RST" == it -> throw IOException("INSTANCE_ID_RESET")
                        it != null -> throw IOException(it)
                        else -> {
                            // The new Throwable only attaches the current stack trace to the
                            // warning and is never thrown.
                            Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                    }
                }
        }
    }

    override fun onConsentInfoUpdateSuccess() = target.let {
        val activity = it as SplashActivity
        // Once consent info is updated, the form is loaded and shown only if the platform says it
        // is required, and ConsentFormListener receives the outcome for the splash activity.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormListener(activity))
    }

    /**
     * Ignores the result and returns an already completed task holding target, so the next step of
     * the chain always receives this fixed value.
     */
    override fun then(result: Any?): Task<Any?> = Tasks.forResult<Any?>(target)

    override fun onSuccess(result: Any?) {
        // The unchecked cast is not verified against the parameter type, so a mismatch surfaces
        // only inside the function when it uses result.
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Unit).invoke(result)
    }

    override fun onAdLoaded(ad: lc) {
        val activity = target as AppCompatActivity
        // The ad is kept in AdStore only while the activity is alive and not being recreated;
        // otherwise it is not stored.
        if (!activity.isDestroyed && !activity.isFinishing && !activity.isChangingConfigurations) {
            AdStore.appOpenAd = ad
        } else {
            ad.m()
        }
    }

    /**
     * Observer for list emissions. Kinds 11, 12, 14, 15, 16 and 19 share one pattern: attach a
     * linear layout manager and adapter, replace the backing list with the emission in reverse
     * order, then show the empty state or hide the loading view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            11 -> {
                val activity = (target as AudioPlaylistActivity)
                val list = value as List<*>
                // The layout manager and adapter are reassigned on every emission, not only the
                // first one.
                activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.adapter = activity.playlistAdapter
                // The list is cleared, refilled and then reversed, so each emission replaces the
                // previous items.
                activity.playlistItems?.clear()
                activity.playlistItems?.addAll(list as Collection<Entity>)
                activity.playlistItems?.reverse()
                // The empty state depends on the adapter's itemCount after the refill, not on
                // list.size; for example, an emission of [a, b, c] leaves the items as [c, b, a],
                // and the loading view is hidden in both branches.
                if (activity.playlistAdapter.itemCount == 0) {
                    activity.binding.emptyImage.visibility = View.VISIBLE
                    activity.binding.emptyText.visibility = View.VISIBLE
                    activity.binding.loadingView.visibility = View.GONE
                } else activity.binding.loadingView.visibility = View.GONE
            }
            12 -> {
                val activity = (target as FavoriteAudioActivity)
                val list = value as List<*>
                (activity.binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity)
                (activity.binding.recyclerView as RecyclerView).adapter = activity.adapter
                activity.items?.clear()
                activity.items?.addAll(list as Collection<Entity>)
                activity.items?.reverse()
                // Same flow as kind 11 for favourite audio, except that the binding fields need
                // casts and loading is shown by a Lottie animation.
                if (activity.adapter.itemCount == 0) {
                    (activity.binding.emptyImage as ImageView).visibility = View.VISIBLE
                    (activity.binding.emptyText as TextView).visibility = View.VISIBLE
                    (activity.binding.loadingAnimation as LottieAnimationView).visibility = View.GONE
                } else (activity.binding.loadingAnimation as LottieAnimationView).visibility = View.GONE
            }
            13 -> {
                val activity = (target as FavoriteTrendingVideosActivity)
                val list = value as List<*>
                Log.d("Entities", list.toString())
                // When the static trending category list is null, only an error is logged and the
                // screen is left unchanged.
                val categories = TrendingVideosActivity.arrayVideosCategory
                if (categories == null) {
                    Log.e("Error", "arrayVideosCategory is null")
                } else {
                    val favourites = list as List<FavoriteTrendingEntity>
                    // Keeps category videos whose url equals some favourite's uri, in category
                    // order; with videos u1, u2, u3 and favourites [u2], the result is [u2]. Every
                    // video is compared against every favourite.
                    val filteredList = categories.filterTo(ArrayList<TrendingVideo>()) { category ->
                        favourites.any { favourite -> favourite.uri == category.url }
                    }
                    FavoriteTrendingVideosActivity.trendingList = filteredList
                    Log.d("Filtered List", filteredList.toString())
                    val store = MainActivity.zeroRange
                    // The shared store is then rebuilt: its videos list is cleared and refilled
                    // from the parsed category JSON, and categoryJson being null throws at the !!
                    // below.
                    MainActivity.pendingItems = store.videos() ?: ArrayList<TrendingVideo>()
                    store.videos().clear()
                    val entities = CategoryParser.parseCategories(ApplicationClass.categoryJson!!)
                    // associate keeps only the last entry for each category key, so when two
                    // parsed entries share a category, only the second one's videos are added.
                    val map = entities.associate { it?.category to it?.videos }
                    for ((_, categoryVideos) in map) {
                        store.videos().addAll(categoryVideos as ArrayList<TrendingVideo>)
                    }
                    // The filtered favourites are appended after all category videos, at the end
                    // of the store list.
                    FavoriteTrendingVideosActivity.trendingList?.let { store.videos().addAll(it as ArrayList<TrendingVideo>) }
                    Log.d("Array After Data Population", store.videos().toString())
                    if (activity.binding != null) {
                        // The grid has three columns, and the adapter is built directly on the
                        // store's videos list, not on a copy.
                        activity.binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
                        activity.shimmerBinding = TrendingVideoAdapter(store.videos(), activity, activity)
                        activity.binding.recyclerView.adapter = activity.shimmerBinding
                    } else {
                        Log.e("Error", "Binding is not initialized")
                    }
                }
            }
            14 -> {
                // Same flow as kind 12 for favourite videos, with the same casts and Lottie
                // loading indicator.
                val activity = (target as FavoriteVideoActivity)
                val list = value as List<*>
                (activity.binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity)
                (activity.binding.recyclerView as RecyclerView).adapter = activity.adapter
                activity.items?.clear()
                activity.items?.addAll(list as Collection<Entity>)
                activity.items?.reverse()
                if (activity.adapter.itemCount == 0) {
                    (activity.binding.emptyImage as ImageView).visibility = View.VISIBLE
                    (activity.binding.emptyText as TextView).visibility = View.VISIBLE
                    (activity.binding.loadingAnimation as LottieAnimationView).visibility = View.GONE
                } else (activity.binding.loadingAnimation as LottieAnimationView).visibility = View.GONE
            }
            15 -> {
                // Same flow as kind 11 for recently played audio, backed by audioList.
                val activity = (target as RecentlyAudioPlayActivity)
                val list = value as List<*>
                activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.adapter = activity.adapter
                activity.audioList?.clear()
                activity.audioList?.addAll(list as Collection<Entity>)
                activity.audioList?.reverse()
                if (activity.adapter.itemCount == 0) {
                    activity.binding.emptyImage.visibility = View.VISIBLE
                    activity.binding.emptyText.visibility = View.VISIBLE
                    activity.binding.loadingView.visibility = View.GONE
                } else activity.binding.loadingView.visibility = View.GONE
            }
            16 -> {
                // Same flow as kind 11 for recently played videos, backed by videoList.
                val activity = (target as RecentlyVideoPlayActivity)
                val list = value as List<*>
                activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.adapter = activity.adapter
                activity.videoList?.clear()
                activity.videoList?.addAll(list as Collection<Entity>)
                activity.videoList?.reverse()
                if (activity.adapter.itemCount == 0) {
                    activity.binding.emptyImage.visibility = View.VISIBLE
                    activity.binding.emptyText.visibility = View.VISIBLE
                    activity.binding.loadingView.visibility = View.GONE
                } else activity.binding.loadingView.visibility = View.GONE
            }
            19 -> {
                // Same flow as kind 11 for a video playlist, backed by items.
                val activity = (target as VideoPlaylistActivity)
                val list = value as List<*>
                activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.adapter = activity.adapter
                activity.items?.clear()
                activity.items?.addAll(list as Collection<Entity>)
                activity.items?.reverse()
                if (activity.adapter.itemCount == 0) {
                    activity.binding.emptyImage.visibility = View.VISIBLE
                    activity.binding.emptyText.visibility = View.VISIBLE
                    activity.binding.loadingView.visibility = View.GONE
                } else activity.binding.loadingView.visibility = View.GONE
            }
            20 -> {
                val holder = (target as PlaylistViewHolder)
                val list = value as List<*>
                Log.d("Sdjsxhd", list.toString())
                // Shows the emission's size followed by a space and a string resource from the
                // item's context, so three entries display as "3 " plus that text.
                holder.countText.text = list.size.toString() + " " + holder.itemView.context.getString(2131952249)
            }
            21 -> {
                val fragment = (target as AudioPlaylistFragment)
                // The value must be an ArrayList; any other List type fails this cast. The
                // fragment becomes the adapter's listener, and FragmentRunnable with 16 is posted
                // to the main looper after 500 ms.
                fragment.playlistAdapter.setItems(value as ArrayList<Entity>)
                fragment.playlistAdapter.listener = fragment
                Handler(Looper.getMainLooper()).postDelayed(FragmentRunnable(fragment, 16), 500L)
            }
            22 -> {
                val fragment = (target as BottomSheetPlaylist)
                // The bottom sheet marks the adapter with isBottomSheet and gives it the selected
                // playlist's string form as its name; unlike kind 21, it posts no delayed
                // runnable.
                fragment.playlistAdapter.setItems(value as ArrayList<Entity>)
                val playlistName = fragment.selectedPlaylist.toString()
                fragment.playlistAdapter.isBottomSheet = true
                fragment.playlistAdapter.playlistName = playlistName
                fragment.playlistAdapter.listener = fragment
            }
            else -> {
                // Every unmatched kind is treated as a PlaylistFragment and posts FragmentRunnable
                // with 1 after the same 500 ms delay as kind 21.
                val fragment = (target as PlaylistFragment)
                fragment.playlistAdapter.setItems(value as ArrayList<Entity>)
                fragment.playlistAdapter.listener = fragment
                Handler(Looper.getMainLooper()).postDelayed(FragmentRunnable(fragment, 1), 500L)
            }
        }
    }
}
