/*
 * Shows msg as a short toast using the given context.
 */
package message

import android.content.Context
import android.widget.Toast

object ErrorReporter {
    fun show(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
