// Stand-in for androidx.datastore's preferencesDataStoreFile under the name the re-homed code in
// `unnamed` uses: a preferences store named name keeps its data in
// files/datastore/<name>.preferences_pb of the application.
package unnamed

import android.content.Context
import java.io.File

object FileStorage {
    @JvmStatic
    fun getFile(context: Context, name: String): File =
        File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
}
