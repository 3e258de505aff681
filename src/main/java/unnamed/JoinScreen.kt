/*
 * Builds the join screen. A camera QR scanner and a code text field both feed one
 * TextSubmitAction, which is given the screen's text, error and loading state cells and the
 * onJoined callback. Camera permission is checked on entry and requested once; granting it adds
 * the scanner on the next composition. QrScanner keeps a single zxing BarcodeView across
 * recompositions and ties its running to the lifecycle owner.
 */
package unnamed

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.DisposableEffectResult
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import unnamed.ScreenPieces.Label
import unnamed.ScreenPieces.Piece
import unnamed.theme.Dimens
import unnamed.theme.ThemeColors

/**
 * These composable lambdas are created once at file level, so each keeps a single instance across
 * recompositions. They are used for the title, the placeholder, the loading text and the button
 * label.
 */
private val findingSpotText = composableLambdaInstance(-1651348928, false, LambdaContent(10))
private val joinGangTitle = composableLambdaInstance(1661803509, false, LambdaContent(11))
private val codePlaceholder = composableLambdaInstance(-1285925543, false, LambdaContent(12))
private val joinFromTextLabel = composableLambdaInstance(1200665216, false, SingletonLambda(24))

/**
 * Join a gang: scan the invite's QR code with the camera (asked for on entry), or type or paste
 * its code ("RG3:…") and "Join from text". A code that can't be read is refused with its message;
 * a good one stores the group and starts the mesh, then [onJoined] runs (the root goes on to the
 * radar).
 */
@Composable
fun JoinScreen(onJoined: () -> Unit) {
    val context = LocalContext.current
    // The view model is remembered without a key, so it is built only once while the screen stays
    // in the composition. Because submit is keyed on the view model, submit is built only once as
    // well.
    val viewModel = remember { AppViewModel(context) }
    // These state cells are handed to TextSubmitAction. Whatever it stores in error or loading
    // therefore drives the message, the spinner and the scan guard shown below.
    val text: MutableState<String> = remember { mutableStateOf("") }
    val error: MutableState<String?> = remember { mutableStateOf(null) }
    val loading: MutableState<Boolean> = remember { mutableStateOf(false) }
    // submit is built once, so reading onJoined through rememberUpdatedState makes it call the
    // latest callback rather than the one from the first composition.
    val joined by rememberUpdatedState(onJoined)
    val submit = remember(viewModel) {
        TextSubmitAction(text, context, viewModel, Action { joined(); kotlin.Unit }, error, loading)
    }
    // The permission is read only for the first value; after that, only the launcher's result
    // updates it.
    var cameraAllowed by remember { mutableStateOf(AppPermissions.isGranted(context, Manifest.permission.CAMERA)) }
    val cameraRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { cameraAllowed = it }
    // Keyed on Unit, this runs once on entering the composition and asks only if the permission is
    // missing. A grant flips cameraAllowed, which brings the scanner in.
    LaunchedEffect(Unit) {
        if (!cameraAllowed) cameraRequest.launch(Manifest.permission.CAMERA)
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.spaceXl, vertical = Dimens.spaceLg),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceMd),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Piece(joinGangTitle)
        // Without the camera permission only the text field is offered, so typing or pasting a
        // code still works.
        if (cameraAllowed) {
            QrScanner(
                onCode = { scanned ->
                    if (!loading.value) {
                        // The scan goes into the same text cell that submit was built around, so
                        // scanning and typing share one path, and the user sees the code.
                        text.value = scanned
                        submit.invoke()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .testTag("qrScanner"),
            )
        }
        // Editing the field clears the error, which turns off both isError and the message until
        // the next submission.
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                error.value = null
            },
            placeholder = { Piece(codePlaceholder) },
            textStyle = TextStyle(fontFamily = FontFamily.Monospace),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None, autoCorrectEnabled = false, imeAction = ImeAction.Go),
            isError = error.value != null,
            modifier = Modifier.fillMaxWidth().testTag("inviteCodeField"),
        )
        // The message is shown only while error holds text.
        error.value?.let {
            Text(it, color = Color(unnamed.ThemeColors.warning.toULong()), style = MaterialTheme.typography.bodySmall, modifier = Modifier.testTag("joinError"))
        }
        // While a submission is loading, the button is replaced by the spinner, so it cannot be
        // pressed a second time.
        if (loading.value) {
            CircularProgressIndicator(color = ThemeColors.accent)
            Piece(findingSpotText)
        } else {
            OutlinedButton(onClick = { submit.invoke() }, modifier = Modifier.fillMaxWidth()) { Label(joinFromTextLabel) }
        }
    }
}

/**
 * The camera's view with zxing's BarcodeView, reading QR codes continuously: each decoded text
 * goes to [onCode]. The view resumes and pauses with the screen's lifecycle (DispatchFunction's
 * barcode branch, LifecycleObserverAdapter kind 3) and pauses when it leaves the composition.
 */
@Composable
fun QrScanner(onCode: (String) -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val latest by rememberUpdatedState(onCode)
    // The BarcodeView is remembered so recomposition never creates a second camera view. Its
    // decoder accepts QR codes only, and results with null text are skipped.
    val barcodeView = remember {
        BarcodeView(context).apply {
            decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
            // The callback goes through latest, so a new onCode lambda takes effect without
            // rebuilding the view.
            decodeContinuous(BarcodeCallback { result -> result.text?.let { latest(it) } })
        }
    }
    // The factory's view comes from MultiCaseLambda built on the remembered barcodeView, and is
    // cast back to BarcodeView.
    AndroidView(
        factory = { ctx -> MultiCaseLambda(barcodeView, 15).invoke(ctx) as BarcodeView },
        modifier = modifier,
    )
    // Keying on the owner and the view means a new lifecycle owner disposes this effect and
    // registers again with that owner. The cast result is the effect's dispose step.
    DisposableEffect(owner, barcodeView) {
        DispatchFunction(14, ScannerScreen(owner), barcodeView).invoke(this) as DisposableEffectResult
    }
}
