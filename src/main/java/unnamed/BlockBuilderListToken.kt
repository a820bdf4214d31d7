/*
 * Lets Gson read a JSON array as an ArrayList of Block.Builder.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import io.intercom.android.sdk.blocks.lib.models.Block
import java.util.ArrayList

class BlockBuilderListToken : TypeToken<ArrayList<Block.Builder>>()
