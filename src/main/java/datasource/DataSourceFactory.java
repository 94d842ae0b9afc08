/*
 * Wraps a DefaultDataSource.Factory built from the given context and hands out its data sources,
 * so the player reads local files, content uris and network streams through one factory.
 */
package datasource;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** Media3's DefaultDataSource.Factory under the app's name (files, content and http uris). */
public final class DataSourceFactory implements DataSource.Factory {
    public final DefaultDataSource.Factory factory;

    public DataSourceFactory(Context context) {
        this.factory = new DefaultDataSource.Factory(context);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
