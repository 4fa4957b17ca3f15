/*
 * Implements MenuProvider for several screens by switching on kind. For kinds 0 to 6, onCreateMenu
 * inflates each screen's options menu and sets which items are visible or enabled from the
 * fragment's current state, and onMenuItemSelected handles the clicks. Any other kind forwards all
 * four callbacks to a FragmentManager's dispatch methods. Clicks lead to navigation with slide
 * animations, cloud queries, background tasks, confirmation dialogs, or the add-symbol save flow.
 * That save flow hands the recorded audio to a DispatchTask and loads the chosen image through
 * Glide, both tagged with one counter value.
 */
package app.camera

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import eu.dalvifen.hockey.Ap
import eu.dalvifen.hockey.R
import eu.dalvifen.hockey.VCBegin
import eu.dalvifen.hockey.VCConfig
import eu.dalvifen.hockey.VCFav
import eu.dalvifen.hockey.VCFavInfo
import eu.dalvifen.hockey.VCMain
import eu.dalvifen.hockey.VCSym
import eu.dalvifen.hockey.VCSymAdd
import java.io.File
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import logging.Logger
import actions.Actions
import app.core.MultiTaskDelegate
import app.core.Cloud
import app.json.FavJson
import app.worker.BackgroundTask

/**
 * One handler serves several screens. kind picks the screen (0 to 6, as in the case labels), and
 * target must be that screen's fragment, because each branch casts it without a check. Any other
 * kind forwards to target as androidx.fragment.app.FragmentManager.
 */
class MenuHandler(val kind: Int, val target: Any) : androidx.core.view.MenuProvider {

    private fun prepareBeginMenu(menu: Menu) {}
    private fun prepareConfigMenu(menu: Menu) {}
    private fun prepareFavMenu(menu: Menu) {}
    private fun prepareMainMenu(menu: Menu) {}
    private fun prepareFavInfoMenu(m: Menu) {}
    private fun prepareSymAddMenu(menu: Menu) {}
    private fun prepareSymMenu(menu: Menu) {}
    private fun closeFavMenu(menu: Menu) {}
    private fun closeConfigMenu(menu: Menu) {}
    private fun closeBeginMenu(menu: Menu) {}
    private fun closeSymMenu(menu: Menu) {}
    private fun closeSymAddMenu(menu: Menu) {}
    private fun closeFavInfoMenu(menu: Menu) {}
    private fun closeMainMenu(menu: Menu) {}

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        when (kind) {
            0 -> { // VCBegin
                inflater.inflate(R.menu.vcbegin_menu, menu)
            }

            1 -> { // VCConfig
                inflater.inflate(R.menu.vc_config_menu, menu)
                val resetItem = menu.findItem(R.id.action_reset)
                val fragment = target as VCConfig
                val configViewModel = fragment.configViewModel
                // Reset is visible and enabled only while the config view model exists and has
                // non-null pendingItems. A null view model counts as nothing pending.
                val enabled = configViewModel?.pendingItems != null
                resetItem.isEnabled = enabled
                resetItem.isVisible = enabled
            }

            2 -> { // VCFav
                inflater.inflate(R.menu.vcfav_menu, menu)
            }

            3 -> { // VCFavInfo
                inflater.inflate(R.menu.vcfav_info_menu, menu)

                val onlineItem = menu.findItem(R.id.action_info_online)
                val backupItem = menu.findItem(R.id.action_info_backup)
                val downloadItem = menu.findItem(R.id.action_info_download)
                val exportItem = menu.findItem(R.id.action_export)

                // Export stays hidden on this screen whatever the state of the entry.
                exportItem.isVisible = false
                val fragment = target as VCFavInfo
                val favorite = fragment.isFavorite

                // A favorite shows only the online item, and any other entry shows backup and
                // download instead, so exactly one of the two groups is visible.
                if (favorite) {
                    onlineItem.isVisible = true
                    backupItem.isVisible = false
                    downloadItem.isVisible = false
                }
                else {
                    onlineItem.isVisible = false
                    backupItem.isVisible = true
                    downloadItem.isVisible = true
                }

                // The action button ends up visible only for a non-favorite whose showUrl is
                // false. Both favorites and showUrl entries hide it, and this is re-evaluated
                // whenever the menu is created.
                if (favorite) {
                    (fragment.binding.buttonAction as Button).visibility = View.GONE
                }
                else {
                    if (fragment.showUrl) {
                        (fragment.binding.buttonAction as Button).visibility = View.GONE
                    }
                    else {
                        (fragment.binding.buttonAction as Button).visibility = View.VISIBLE
                    }
                }
            }

            4 -> { // VCMain
                inflater.inflate(R.menu.vcmain_menu, menu)
            }

            5 -> { // VCSym
                inflater.inflate(R.menu.vcsym_menu, menu)
                val removeItem = menu.findItem(R.id.action_symbol_remove)
                val fragment = target as VCSym
                // The remove item appears only while singleSelectedSymbol is non-null.
                val hasSymbol = fragment.singleSelectedSymbol != null
                if (hasSymbol) {
                    removeItem.isVisible = true
                }
                else {
                    removeItem.isVisible = false
                }
            }

            6 -> { // VCSymAdd
                inflater.inflate(R.menu.vcsym_add_menu, menu)
                val saveItem = menu.findItem(R.id.action_save)
                // Save starts disabled. Any later change comes from the ObserverAdapter on
                // statusLive, which is tied to the view lifecycle and stops when the view is
                // destroyed.
                saveItem.isEnabled = false
                val fragment = target as VCSymAdd
                fragment.recorderViewModel.statusLive.observe(fragment.viewLifecycleOwner, ObserverAdapter(8, menu))
            }
            else -> {
                val host = target as androidx.fragment.app.FragmentManager
                host.dispatchCreateOptionsMenu()
            }
        }
    }

    /**
     * Kinds 0 to 6 set all of their menu state in onCreateMenu, so only the forwarding kind passes
     * this call on.
     */
    override fun onPrepareMenu(menu: Menu) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> {}
            else -> {
                val host = target as androidx.fragment.app.FragmentManager
                host.dispatchPrepareOptionsMenu()
            }
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (kind) {
            0 -> { // VCBegin
                val itemId = item.itemId
                if (itemId == R.id.action_capture) {
                    (target as VCBegin).cameraController.switchCamera()
                }
                // The camera switch happens, but the click is still reported as not consumed.
                return false
            }

            1 -> { // VCConfig
                val itemId = item.itemId
                return if (itemId == R.id.action_reset) {
                    val fragment = target as VCConfig
                    // saveSettings runs first. Then the saved "fav" JSON is parsed, its first
                    // item's mode is set to CFGBreak10, and the state is persisted before
                    // navigating. items[0] throws on an empty list, and the Shift cast fails if
                    // the first item is another type.
                    fragment.saveSettings()

                    val favKey = fragment.favoritesViewModel.savedState.get<Any>("fav") as String?
                    val svm = FavJson.parse(favKey)

                    val shift = svm.items[0] as Shift
                    shift.mode = BreakMode.CFGBreak10

                    ShiftViewModel.saveShiftState(fragment.requireActivity(), svm)

                    val safeArgs = Bundle()
                    // A fragment without a NavController yields null, so navigation is skipped but
                    // the click still returns true.
                    val navigator = try {
                        NavHostFragment.findNavController(fragment)
                    } catch (e: Exception) {
                        null
                    }
                    navigator?.navigate(
                        R.id.tabSettingsFragment,
                        safeArgs,
                        NavOptions.Builder()
                            .setEnterAnim(2130772018)
                            .setExitAnim(2130772019)
                            .setPopEnterAnim(2130772020)
                            .setPopExitAnim(2130772021)
                            .build()
                    )
                    true
                } else {
                    false
                }
            }

            2 -> { // VCFav
                val itemId = item.itemId
                if (itemId == R.id.action_clear) {
                    val fragment = target as VCFav
                    // A download item built from null is turned into JSON and opened on the info
                    // screen with true. Any id other than action_clear falls through to the final
                    // return false.
                    val dbItem = VCFav.createDownloadItem(null)
                    val params = FavJson.toJson(dbItem, false)
                    NavHostFragment.findNavController(fragment).navigate(ActionFavToInfo(params, true))
                    return true
                }
            }

            3 -> { // VCFavInfo
                val itemId = item.itemId
                val fragment = target as VCFavInfo
                if (itemId == R.id.action_info_online) {
                    // TextUtils.isEmpty treats a null uploadUrl as empty too. In that case only an
                    // error toast is shown, in the top end corner, and a fragment without a
                    // context shows nothing.
                    if (TextUtils.isEmpty(fragment.viewModel.callback.uploadUrl)) {
                        val ctx = fragment.context
                        if (ctx != null) {
                            val toast = Toast.makeText(ctx, R.string.Error, Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.TOP or Gravity.END, 0, 0)
                            toast.show()
                        }
                    } else {
                        val act = fragment.activity
                        if (act != null) {
                            val app = act.application as Ap
                            val symbolDir = File(app.filesDir, "add_symbol")
                            val viewModel = fragment.viewModel
                            val fileTask = MultiTaskDelegate(viewModel, 11, symbolDir)
                            // queryTask is built around fileTask, and only queryTask is passed to
                            // Cloud.query. Both share the same view model.
                            val queryTask = MultiTaskDelegate(viewModel, 13, fileTask)
                            // Reset the progress of both queries before starting
                            val progressMap = viewModel.itemProgress
                            progressMap.clear()
                            val zero = 0.0f
                            progressMap.put("queryName", zero)
                            progressMap.put("querySnap", zero)
                            // completionLive is posted as 0 and retryDelay is cleared, so a
                            // repeated query starts from zero like the first.
                            viewModel.completionLive.postValue(0.0f)
                            viewModel.retryDelay = 0
                            Cloud.query(viewModel.callback.uploadUrl, queryTask)
                        }
                    }
                }
                else if (itemId == R.id.action_info_backup) {
                    // Only a confirmation dialog is shown here. Its answer comes back under the
                    // request key "VCFavInfo.Delete", and nothing is changed in this branch.
                    val dialog = ConfirmDialog()
                    dialog.requestKey = "VCFavInfo.Delete"
                    val bundle = Bundle()
                    bundle.putInt("keyTitle", 2132017274)
                    dialog.arguments = bundle
                    dialog.show(fragment.parentFragmentManager, "DialogFragment.Delete")
                }
                else if (itemId == R.id.action_info_download) {
                    // wasFavorite picks the path. If false, the item goes through Actions.perform.
                    // If true, a BackgroundTask of kind 3 runs with the upload view model and
                    // add_symbol.
                    if (!fragment.wasFavorite) {
                        val dbItem = fragment.viewModel.callback
                        Actions.perform(148, fragment, dbItem)
                        // navigateUp runs straight after Actions.perform returns, leaving the info
                        // screen.
                        NavHostFragment.findNavController(fragment).navigateUp()
                    }
                    else {
                        val act = fragment.activity
                        if (act != null) {
                            val app = act.application as Ap
                            val ex = app.executors
                            val file = File(app.filesDir, "add_symbol")

                            // The key repeats the ViewModelProvider default key format, so this
                            // lookup in the fragment's store returns the same instance a plain
                            // by-class lookup would.
                            val uploadClass = ViewModelFactory::class
                            val uploadName = uploadClass.qualifiedName
                                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                            val uploadViewModel = HttpRequest(
                                fragment.viewModelStore,
                                fragment.defaultViewModelProviderFactory,
                                fragment.defaultViewModelCreationExtras
                            ).get(uploadClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$uploadName") as ViewModelFactory

                            // The task is given the fragment, the view model, the add_symbol
                            // directory and the app executors, and runInBackground decides how it
                            // is run.
                            val ta = BackgroundTask(fragment, uploadViewModel, file, ex, 3)
                            fragment.runInBackground(ta)
                        }
                    }
                }
                else if (itemId == R.id.action_export) {
                    fragment.uploadSymbol()
                }
                else {
                    return false
                }
                return true
            }

            4 -> { // VCMain
                val itemId = item.itemId
                return if (itemId == R.id.action_main_website) {
                    val fragment = target as VCMain
                    val uri = Uri.parse("https://www.rinkapp.example/")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    fragment.startActivity(intent)
                    true
                }
                else {
                    false
                }
            }

            5 -> { // VCSym
                val itemId = item.itemId
                val fragment = target as VCSym
                if (itemId == R.id.action_symbol_remove) {
                    val s = fragment.singleSelectedSymbol
                    if (s != null) {
                        // The selected text is searched for among the left adapter's cards. If it
                        // is not found, nothing is removed.
                        val i = fragment.leftSymbolAdapter.items.indexOfFirst { c -> (c as Card).text == s }
                        if (i != -1) {
                            // Tags are stripped from all items and the row toggle runs while index
                            // i still points at the card. Only after that is the card removed and
                            // the adapter told about the one-item range.
                            Shift.removeTagFromAll(s, fragment.viewModel.info.items)
                            fragment.onRowCheckClicked(fragment.leftSymbolAdapter, ToggleKind.Symb, i)

                            fragment.leftSymbolAdapter.items.removeAt(i)
                            fragment.leftSymbolAdapter.notifyItemRangeRemoved(i, 1)

                            val uploadClass = ViewModelFactory::class
                            val uploadName = uploadClass.qualifiedName
                                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                            val uploadViewModel = HttpRequest(
                                fragment.viewModelStore,
                                fragment.defaultViewModelProviderFactory,
                                fragment.defaultViewModelCreationExtras
                            ).get(uploadClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$uploadName") as ViewModelFactory

                            val timerClass = FavViewModel::class
                            val timerName = timerClass.qualifiedName
                                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                            val timerViewModel = HttpRequest(
                                fragment.viewModelStore,
                                fragment.defaultViewModelProviderFactory,
                                fragment.defaultViewModelCreationExtras
                            ).get(timerClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$timerName") as FavViewModel

                            val act = fragment.activity
                            if (act != null) {
                                val ex = (act.application as Ap).executors
                                val symbols = Collections.singleton(s)
                                // Both tasks run on the same primary executor: the upload view
                                // model with 7 and a singleton set, and the timer view model with
                                // 8 and the plain string. If the fragment is detached, neither
                                // runs, although the card has already been removed.
                                val uploadTask = CancelTimerTask(uploadViewModel, 7, symbols)
                                val executor = ex.primary as Executor
                                executor.execute(uploadTask)
                                executor.execute(CancelTimerTask(timerViewModel, 8, s))
                            }
                        }
                    }
                }
                // Each id is tested by its own if, so a remove or add click also reaches the reset
                // test below and leaves through its else branch.
                if (itemId == R.id.action_symbol_add) {
                    NavHostFragment.findNavController(fragment)
                        .navigate(
                            2131361947,
                            null,
                            NavOptions.Builder()
                                .setEnterAnim(2130772018)
                                .setExitAnim(2130772019)
                                .setPopEnterAnim(2130772020)
                                .setPopExitAnim(2130772021)
                                .build()
                        )
                }
                if (itemId == R.id.action_reset) {
                    val selection = fragment.singleSelectedSymbol
                    if (selection != null) {
                        val ctx = fragment.context
                        if (ctx != null) {
                            // Reset is refused with a toast while a symbol is selected.
                            val toast = Toast.makeText(ctx, R.string.NotDuringSelection, Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.TOP or Gravity.END, 0, 0)
                            toast.show()
                        }
                    }
                    else {
                        ShiftViewModel.saveShiftState(fragment.requireActivity(), fragment.viewModel.info)
                        val safeArgs = Bundle()
                        // Here a missing NavController ends the handler with true after the shift
                        // state has already been saved.
                        val navigator = try {
                            NavHostFragment.findNavController(fragment)
                        } catch (e: Exception) {
                            return true
                        }
                        navigator.navigate(
                            2131361948,
                            safeArgs,
                            NavOptions.Builder()
                                .setEnterAnim(2130772018)
                                .setExitAnim(2130772019)
                                .setPopEnterAnim(2130772020)
                                .setPopExitAnim(2130772021)
                                .build()
                        )
                    }
                }
                else {
                    return false
                }
                return true
            }

            6 -> { // VCSymAdd
                val itemId = item.itemId
                if (itemId == R.id.action_save) {
                    val fragment = target as VCSymAdd
                    Logger.log("VCSymAdd clickSave")
                    // The save item is disabled first, and mode takes a fresh counter value. That
                    // value tags both the audio task's FileResult and the image callback, so the
                    // two results can be matched to this click.
                    fragment.recorderViewModel.buttonState.setEnabled(false)

                    fragment.recorderViewModel.mode = IdCounter.counter.incrementAndGet()
                    val imageUri = fragment.recorderViewModel.extra.value as Uri?
                    val file = fragment.recorderViewModel.fileLive.value as File?

                    if (file != null && file.exists()) {
                        val repository = fragment.imageViewModel.repository
                        // DispatchTask kind 1 copies the audio into the repository directory on
                        // the repository's executor and posts the outcome to recordingLiveData.
                        val saveAudioTask = DispatchTask(repository, file, fragment.recorderViewModel.mode, 1)
                        (repository.executor as ExecutorService).execute(saveAudioTask)

                        val primaryId = fragment.recorderViewModel.mode
                        val application = fragment.imageViewModel.getApplication<Application>()
                        val requestBuilder = com.bumptech.glide.Glide.get(application).getRequestManagerRetriever().get(application).asBitmap()

                        var request = requestBuilder.loadGeneric(imageUri)
                        // Only android.resource URIs take the extra applyResourceThemeAndSignature step. A null
                        // imageUri goes to loadGeneric unchanged.
                        if (imageUri != null) {
                            if ("android.resource" == imageUri.scheme) {
                                request = requestBuilder.applyResourceThemeAndSignature(request)
                            }
                        }

                        // Int.MIN_VALUE is Glide's SIZE_ORIGINAL marker, so the width is not
                        // forced while a height of 600 is requested with fit-center downsampling.
                        val itarget = request.scaleOnlyTransform(DownsampleStrategy.FIT_CENTER, FitCenter(), true)
                            .override(Int.MIN_VALUE, 600)

                        // The callback gets the same primaryId that was passed to the audio task.
                        val imageCallback = ImageLoadTarget(fragment, primaryId)
                        itarget.into(imageCallback, itarget)
                    }
                    return true
                }
            }

            else -> {
            val host = target as androidx.fragment.app.FragmentManager
            return host.dispatchOptionsItemSelected()
            }
        }

        // Reached by kinds 2 and 6 when the clicked id is not the one item they handle.
        return false
    }

    override fun onMenuClosed(menu: Menu) {
        when (kind) {
            // Same forwarding rule as onPrepareMenu: only kinds outside 0 to 6 pass the close on
            // to the FragmentManager.
            0, 1, 2, 3, 4, 5, 6 -> {}
            else -> {
                val host = target as androidx.fragment.app.FragmentManager
                host.dispatchOptionsMenuClosed()
            }
        }
    }
}
