/*
 * Holds fifteen factory objects, one for each kind from 0 to 14, and builds the matching app
 * object when i is called with a scope and a parameter list. i switches on kind and hands off to
 * one private creator. That creator passes its arguments to w6.f_2.p with a label, then constructs
 * the object and sets its starting fields. Inputs arrive in two ways: some creators ask scope.a
 * for an object by class, while kinds 4 and 5 take theirs by position from the parameters.
 * AppModule registers each instance once, against the class it builds.
 */
package app.injection.modules;

import D6.p_2;

import E6.h_2;

import android.content.Context;

import com.ralledor.audio.video.player.view.activities.MainActivity;

import app.media.model.StringCallback;
import app.media.model.FileScanner;
import app.media.model.LanguageListener;
import app.media.model.PlaylistHost;
import app.media.model.ToggleCallback;

import app.gallery.PlaylistViewModel;
import app.gallery.AudioFolderAdapter;
import app.gallery.VideoFolderAdapter;
import app.gallery.FileListAdapter;
import app.gallery.MediaListAdapter;
import app.gallery.FolderAdapter;
import app.gallery.LanguageAdapter;
import app.gallery.VideoListAdapter;
import app.gallery.ItemListAdapter;
import app.gallery.FileListAdapter2;
import app.gallery.FileAdapter;
import app.gallery.SelectedItemAdapter;

import java.util.ArrayList;
import java.util.HashSet;

public final class FactoryDefinitions extends h_2 implements p_2 {

    /**
     * Kind 0: i builds a FileListAdapter.
     */
    public static final FactoryDefinitions settingsDefinition;

    /**
     * Kind 1: i builds a VideoListAdapter.
     */
    public static final FactoryDefinitions configDefinition;

    /**
     * Kind 2: i builds a LanguageAdapter.
     */
    public static final FactoryDefinitions repositoryDefinition;

    /**
     * Kind 3: i builds an AudioFolderAdapter.
     */
    public static final FactoryDefinitions playlistDefinition;

    /**
     * Kind 4: i builds a FolderAdapter from a StringCallback at parameter position 0.
     */
    public static final FactoryDefinitions itemClickAdapterDefinition;

    /**
     * Kind 5: i builds a VideoFolderAdapter from a Context and a ToggleCallback at parameter
     * positions 0 and 1.
     */
    public static final FactoryDefinitions checkListAdapterDefinition;

    /**
     * Kind 6: i returns a new FileScanner on each call.
     */
    public static final FactoryDefinitions serviceDefinition;

    /**
     * Kind 7: i returns a new MainActivity; AppModule registers it for StringCallback.
     */
    public static final FactoryDefinitions mainActivityDefinition;

    /**
     * Kind 8: i builds a MediaLibrary.
     */
    public static final FactoryDefinitions viewModelDefinition;

    public static final FactoryDefinitions factoryDefinition;

    public static final FactoryDefinitions fileListAdapter2Definition;

    public static final FactoryDefinitions playlistViewModelDefinition;

    public static final FactoryDefinitions selectedItemAdapterDefinition;

    public static final FactoryDefinitions itemListAdapterDefinition;

    public static final FactoryDefinitions fileAdapterDefinition;

    /**
     * Selects the creator in i. Values 0 to 13 each have their own case; every other value, 14
     * included, falls to the default and builds a FileAdapter.
     */
    public final int kind;

    public FactoryDefinitions(int kind) {
        // Every instance passes 2 to h_2, so kind alone tells the instances apart.
        super(2);
        this.kind = kind;
    }

    static {
        // Kinds are handed out in order from 0 to 14 and must match the case labels in i. A new
        // field needs a new case as well, or i returns a FileAdapter for it.
        settingsDefinition = new FactoryDefinitions(0);
        configDefinition = new FactoryDefinitions(1);
        repositoryDefinition = new FactoryDefinitions(2);
        playlistDefinition = new FactoryDefinitions(3);
        itemClickAdapterDefinition = new FactoryDefinitions(4);
        checkListAdapterDefinition = new FactoryDefinitions(5);
        serviceDefinition = new FactoryDefinitions(6);
        mainActivityDefinition = new FactoryDefinitions(7);
        viewModelDefinition = new FactoryDefinitions(8);
        factoryDefinition = new FactoryDefinitions(9);
        fileListAdapter2Definition = new FactoryDefinitions(10);
        playlistViewModelDefinition = new FactoryDefinitions(11);
        selectedItemAdapterDefinition = new FactoryDefinitions(12);
        itemListAdapterDefinition = new FactoryDefinitions(13);
        fileAdapterDefinition = new FactoryDefinitions(14);
    }

    @Override
    public final Object i(final Object o, final Object o1) {
        // Worked case: configDefinition has kind 1, so i casts o to n7.b_2 and o1 to k7.a_2 and
        // returns what createVideoListAdapter builds. A wrong argument type throws
        // ClassCastException at the cast, before any creator runs.
        switch (this.kind) {
            case 0:
                return this.createFileListAdapter((n7.b_2) o, (k7.a_2) o1);
            case 1:
                return this.createVideoListAdapter((n7.b_2) o, (k7.a_2) o1);
            case 2:
                return this.createLanguageAdapter((n7.b_2) o, (k7.a_2) o1);
            case 3:
                return this.createAudioFolderAdapter((n7.b_2) o, (k7.a_2) o1);
            case 4:
                return this.createFolderAdapter((n7.b_2) o, (k7.a_2) o1);
            case 5:
                return this.createVideoFolderAdapter((n7.b_2) o, (k7.a_2) o1);
            case 6:
                return this.createFileScanner((n7.b_2) o, (k7.a_2) o1);
            case 7:
                return this.createMainActivity((n7.b_2) o, (k7.a_2) o1);
            case 8:
                return this.createMediaLibrary((n7.b_2) o, (k7.a_2) o1);
            case 9:
                return this.createMediaListAdapter((n7.b_2) o, (k7.a_2) o1);
            case 10:
                return this.createFileListAdapter2((n7.b_2) o, (k7.a_2) o1);
            case 11:
                return this.createPlaylistViewModel((n7.b_2) o, (k7.a_2) o1);
            case 12:
                return this.createSelectedItemAdapter((n7.b_2) o, (k7.a_2) o1);
            case 13:
                return this.createItemListAdapter((n7.b_2) o, (k7.a_2) o1);
            // Reached by kind 14 and by any kind outside 0 to 13, a negative one for example.
            default:
                return this.createFileAdapter((n7.b_2) o, (k7.a_2) o1);
        }
    }

    /**
     * Each call makes a fresh FileListAdapter with sortOrder and category set to empty strings;
     * nothing is drawn from scope or parameters.
     */
    private Object createFileListAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        final FileListAdapter fileListAdapter = new FileListAdapter();
        fileListAdapter.sortOrder = "";
        fileListAdapter.category = "";
        return fileListAdapter;
    }

    private Object createVideoListAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        final VideoListAdapter videoListAdapter = new VideoListAdapter();
        videoListAdapter.sortKey = "";
        videoListAdapter.filterKey = "";
        return videoListAdapter;
    }

    private Object createLanguageAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        // The listener is what scope.a returns for the LanguageListener class, with null for the
        // call's other two arguments. It is stored in listener before the adapter is returned.
        final LanguageListener languageListener = (LanguageListener) scope.a(null, E6.p_2.a(LanguageListener.class), null);
        final LanguageAdapter languageAdapter = new LanguageAdapter();
        languageAdapter.listener = languageListener;
        return languageAdapter;
    }

    private Object createAudioFolderAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        // Unlike kind 5, this creator takes its ToggleCallback from the scope rather than from the
        // parameters.
        final ToggleCallback toggleCallback = (ToggleCallback) scope.a(null, E6.p_2.a(ToggleCallback.class), null);
        final AudioFolderAdapter audioFolderAdapter = new AudioFolderAdapter();
        audioFolderAdapter.checkListener = toggleCallback;
        audioFolderAdapter.query = "";
        // Each adapter gets its own empty items list and checkedIds set, so no two adapters from
        // this factory share that state.
        audioFolderAdapter.items = new ArrayList<>();
        audioFolderAdapter.checkedIds = new HashSet<>();
        // Stable ids are switched on before the adapter leaves this method, so every caller
        // receives it already set.
        audioFolderAdapter.setHasStableIds(true);
        return audioFolderAdapter;
    }

    private Object createFolderAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "<name for destructuring parameter 0>");
        // Parameter position 0 must hold the StringCallback. It is cast, passed to w6.f_2.p under
        // the name itemClick, then stored in the adapter.
        final StringCallback fileListener = (StringCallback) parameters.a(0, E6.p_2.a(StringCallback.class));
        w6.f_2.p(fileListener, "itemClick");
        final FolderAdapter folderAdapter = new FolderAdapter();
        folderAdapter.itemClick = fileListener;
        folderAdapter.paths = new ArrayList<>();
        return folderAdapter;
    }

    private Object createVideoFolderAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "<name for destructuring parameter 0>");
        // Both values are read by position, Context at index 0 and ToggleCallback at index 1, so a
        // caller has to pass them in that order.
        final Context context = (Context) parameters.a(0, E6.p_2.a(Context.class));
        final ToggleCallback toggleCallback = (ToggleCallback) parameters.a(1, E6.p_2.a(ToggleCallback.class));
        w6.f_2.p(context, "context");
        w6.f_2.p(toggleCallback, "checkListener");
        final VideoFolderAdapter videoFolderAdapter = new VideoFolderAdapter();
        videoFolderAdapter.context = context;
        videoFolderAdapter.checkListener = toggleCallback;
        // As with kind 3, each adapter gets its own empty items list and checkedIds set; unlike
        // kind 3, it also keeps the Context.
        videoFolderAdapter.query = "";
        videoFolderAdapter.items = new ArrayList<>();
        videoFolderAdapter.checkedIds = new HashSet<>();
        videoFolderAdapter.setHasStableIds(true);
        return videoFolderAdapter;
    }

    /**
     * Has no dependencies: returns a new FileScanner on every call.
     */
    private Object createFileScanner(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$single");
        w6.f_2.p(parameters, "it");
        return new FileScanner();
    }

    private Object createMainActivity(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$single");
        w6.f_2.p(parameters, "it");
        // The activity is created here with new, with no Context and no parameters.
        return new MainActivity();
    }

    private Object createMediaLibrary(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$viewModel");
        w6.f_2.p(parameters, "it");
        // MediaLibrary's only input is the Context that scope.a returns for the Context class.
        final Context context = (Context) scope.a(null, E6.p_2.a(Context.class), null);
        return new MediaLibrary(context);
    }

    private Object createMediaListAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        return new MediaListAdapter();
    }

    private Object createFileListAdapter2(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        final FileListAdapter2 fileListAdapter2 = new FileListAdapter2();
        // tag starts as an empty string on each new FileListAdapter2.
        fileListAdapter2.tag = "";
        return fileListAdapter2;
    }

    private Object createPlaylistViewModel(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        // PlaylistHost comes from the scope and is set as host, and each view model gets its own
        // empty items list.
        final PlaylistHost playlistHost = (PlaylistHost) scope.a(null, E6.p_2.a(PlaylistHost.class), null);
        final PlaylistViewModel playlistViewModel = new PlaylistViewModel();
        playlistViewModel.host = playlistHost;
        playlistViewModel.items = new ArrayList<>();
        return playlistViewModel;
    }

    private Object createSelectedItemAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        return new SelectedItemAdapter();
    }

    private Object createItemListAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        final ItemListAdapter itemListAdapter = new ItemListAdapter();
        itemListAdapter.items = new ArrayList<>();
        // Every ItemListAdapter from this creator starts with label "audio" and an empty items
        // list.
        itemListAdapter.label = "audio";
        return itemListAdapter;
    }

    private Object createFileAdapter(final n7.b_2 scope, final k7.a_2 parameters) {
        w6.f_2.p(scope, "$this$factory");
        w6.f_2.p(parameters, "it");
        // Default creator, so it also runs for any kind that i does not list.
        return new FileAdapter();
    }
}
