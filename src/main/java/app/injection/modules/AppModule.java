/*
 * Fills a definition builder with the app's object recipes. b casts its argument to j7.a_2 and
 * adds fifteen definitions, each pairing a class with the one FactoryDefinitions instance whose
 * kind constructs it. Two of them, for FileScanner and StringCallback, are h7.c_2 entries built
 * with a trailing 1. The other thirteen are h7.a_2 entries built with 2. ModuleLoader runs the
 * shared instance once, at its own class load, against a j7.a_2 constructed with false.
 */
package app.injection.modules;

import D6.l_2;

import E6.h_2;
import E6.p_2;

import app.media.model.StringCallback;
import app.media.model.FileScanner;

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

import s6.j_2;

public final class AppModule extends h_2 implements l_2 {

    /**
     * Built with 1 for the h_2 constructor; this is the object ModuleLoader calls b on.
     */
    public static final AppModule instance;

    public AppModule(final int n) {
        super(n);
    }

    static {
        instance = new AppModule(1);
    }

    @Override
    public final Object b(final Object o) {
        // The argument must be a j7.a_2; any other type throws ClassCastException here, before any
        // definition is added.
        final j7.a_2 moduleBuilder = (j7.a_2) o;
        w6.f_2.p(moduleBuilder, "$this$module");

        // FileScanner is keyed to kind 6, which returns a new FileScanner with no dependencies.
        h7.c_2 serviceDefinition = new h7.c_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(FileScanner.class),
                FactoryDefinitions.serviceDefinition,
                1));

        // The definition always reaches the builder through moduleBuilder.a; the flag read below
        // only decides whether it also goes into moduleBuilder.c.
        moduleBuilder.a(serviceDefinition);
        // singles are also queued for eager creation when the module is created at start
        final boolean createdAtStart = moduleBuilder.a;
        if (createdAtStart)
            moduleBuilder.c.add(serviceDefinition);

        // StringCallback is keyed to kind 7, whose creator returns a new MainActivity, so that
        // activity object is what this entry supplies for StringCallback.
        h7.c_2 singleDefinition = new h7.c_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(StringCallback.class),
                FactoryDefinitions.mainActivityDefinition,
                1));

        moduleBuilder.a(singleDefinition);
        if (createdAtStart)
            moduleBuilder.c.add(singleDefinition);

        // The thirteen h7.a_2 entries from here on go only through moduleBuilder.a, never into
        // moduleBuilder.c, whatever createdAtStart holds; MediaLibrary uses kind 8, which takes a
        // Context from the scope.
        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(MediaLibrary.class),
                FactoryDefinitions.viewModelDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(MediaListAdapter.class),
                FactoryDefinitions.factoryDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(FileListAdapter2.class),
                FactoryDefinitions.fileListAdapter2Definition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(PlaylistViewModel.class),
                FactoryDefinitions.playlistViewModelDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(SelectedItemAdapter.class),
                FactoryDefinitions.selectedItemAdapterDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(ItemListAdapter.class),
                FactoryDefinitions.itemListAdapterDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(FileAdapter.class),
                FactoryDefinitions.fileAdapterDefinition,
                2)));

        // From here the FactoryDefinitions field names don't name what they build; the kind
        // decides it: settingsDefinition is kind 0 and builds FileListAdapter, configDefinition is
        // kind 1 and builds VideoListAdapter, and so on up to kind 5.
        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(FileListAdapter.class),
                FactoryDefinitions.settingsDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(VideoListAdapter.class),
                FactoryDefinitions.configDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(LanguageAdapter.class),
                FactoryDefinitions.repositoryDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(AudioFolderAdapter.class),
                FactoryDefinitions.playlistDefinition,
                2)));

        // FolderAdapter (kind 4) and VideoFolderAdapter (kind 5) read their inputs by position
        // from the parameters given at lookup, so callers must pass a StringCallback, or else a
        // Context followed by a ToggleCallback.
        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(FolderAdapter.class),
                FactoryDefinitions.itemClickAdapterDefinition,
                2)));

        moduleBuilder.a(new h7.a_2(new f7.b_2(
                m7.a_2.e,
                p_2.a(VideoFolderAdapter.class),
                FactoryDefinitions.checkListAdapterDefinition,
                2)));

        // j_2.a is the return value; the real work of b is what it adds to moduleBuilder.
        return j_2.a;
    }
}
