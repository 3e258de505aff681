package unnamed

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** popUpTo with the pop set up by one of the app's mapper lambdas (its argument is the PopUpToBuilder). */
fun NavOptionsBuilder.popUpTo(id: Int, block: Mapper) {
    // Inside the lambda, this is the PopUpToBuilder handed to block.
    popUpTo(id) { block.invoke(this) }
}
