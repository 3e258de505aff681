package org.fentatro.app

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.agensum.fentatro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's resource table: its strings with arguments, its plurals, and the libraries' ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test fun appAndLibraryResourcesResolve() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The texts compared are the default English strings, so any change to their wording must
        // be made here too.
        assertEquals("Share log (12 lines)", context.getString(R.string.diag_export_chooser, 12))
        // Plurals: 1 takes the "hop" form, 3 the "hops" form.
        assertEquals("1 hop", context.resources.getQuantityString(R.plurals.radar_link_hops, 1, 1))
        assertEquals("3 hops", context.resources.getQuantityString(R.plurals.radar_link_hops, 3, 3))
        // MainActivity tags the decor view with the lifecycle library's id through the app's R.
        assertEquals(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, R.id.view_tree_view_model_store_owner)
    }
}
