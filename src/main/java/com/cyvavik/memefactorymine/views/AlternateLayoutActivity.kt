/*
 * Builds a meme on one screen. It loads a template picture into a holder layout, lets the user lay
 * draggable, resizable and rotatable text boxes and cropped images over it, then flattens the
 * holder into a JPEG in app-private storage. Text arrives through the dialog callback
 * onTextSubmitted, and images arrive through the crop contract into addImageToLayout. Each overlay
 * is inflated and kept in a list so that saving can hide its editing handles before the
 * screenshot. The touch listeners share activity fields that ACTION_DOWN fills and ACTION_MOVE
 * reads, and a successful save arms the back path to show an interstitial ad.
 */
package com.cyvavik.memefactorymine.views

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.options
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cyvavik.memefactorymine.R
import com.cyvavik.memefactorymine.databinding.ActivityAlternateLayoutBinding
import com.cyvavik.memefactorymine.utils.Constants
import com.cyvavik.memefactorymine.utils.NetworkUtils
import com.cyvavik.memefactorymine.utils.SharedPrefs
import com.cyvavik.memefactorymine.utils.screenShot
import com.cyvavik.memefactorymine.utils.showToast
import com.cyvavik.memefactorymine.views.dialogs.InsertTextDialog

import java.io.IOException
import java.util.UUID

import kotlin.math.atan2
import kotlin.math.hypot

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Gets text from InsertTextDialog through OnTextSubmit and permission results through
 * EasyPermissions callbacks. A granted permission leads straight into saveMemeText.
 */
class AlternateLayoutActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks,
    InsertTextDialog.OnTextSubmit {
    /**
     * Assigned in onCreate before any listener is attached, so every listener can read it without
     * a check.
     */
    lateinit var binding: ActivityAlternateLayoutBinding

    /**
     * Horizontal distance between the finger and the dragged image's leftMargin, taken on
     * ACTION_DOWN so the grab point stays under the finger while moving.
     */
    private var xDelta = 0
    private var yDelta = 0
    /**
     * Null until the load callback delivers an ad, and reset to null on failure; handleBackPressed
     * shows the ad only when it is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Set only after a save succeeds, and cleared only once an ad has been shown, so the ad gate
     * in handleBackPressed stays open across several saves.
     */
    var isActionPerformed = false
    /**
     * Nullable and lazy, but handleBackPressed applies !! to the stored time, so a null instance
     * or time throws there.
     */
    private val sharedPrefs: SharedPrefs? by lazy { SharedPrefs.getInstance(this) }
    /**
     * Every inflated text overlay, in the order it was added. Deleting an overlay only detaches it
     * from the holder, so saveMemeText still walks it.
     */
    private val textViewAdded = mutableListOf<View>()
    /**
     * Every image overlay created by addImageToLayout, including one whose Uri was null and which
     * was therefore never attached.
     */
    private val imageViewAdded = mutableListOf<View>()
    /**
     * Storage permissions passed to EasyPermissions when they are requested again after a denial.
     */
    private val perms = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlternateLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Ads load only when the network is up. The banner and the interstitial each get their own
        // request.
        if (NetworkUtils.isConnected(this)) {
            val adRequest = AdRequest.Builder().build()
            val adBannerRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adBannerRequest)
            InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG", adError.message)
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("TAG", "Ad was loaded.")
                        mInterstitialAd = interstitialAd
                    }
                })
        }
        // Any exception from reading the intent or starting Glide is logged and swallowed, so the
        // screen still opens with an empty template.
        try {
            if (!NetworkUtils.isConnected(this)) showToast("Internet Unavailable, some functions may not work properly")
            // A remote templateUrl takes precedence. Otherwise the offlineTemplate resource id is
            // loaded, and it defaults to 0 when the extra is absent.
            if (intent.getStringExtra("templateUrl") != null) {
                binding.progress.visibility = View.VISIBLE
                Glide.with(this).load(intent.getStringExtra("templateUrl"))
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves Glide to apply the error(placeholder) drawable.
                        // This callback only hides the spinner.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progress.visibility = View.GONE
                            return false
                        }

                        // Returning false lets Glide put the drawable into ivMemeCreateText as
                        // usual. The spinner is hidden on both success and failure.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progress.visibility = View.GONE
                            return false
                        }

                    }).error(R.drawable.placeholder).into(binding.ivMemeCreateText)
            } else Glide.with(this).load(intent.getIntExtra("offlineTemplate", 0))
                .into(binding.ivMemeCreateText)
        } catch (e: Exception) {
            Log.d("TAG", "onViewCreated: ${e.localizedMessage}")
        }
        binding.btAddTextView.setOnClickListener {
            InsertTextDialog(this).show(supportFragmentManager, "insertTextDialog")
        }
        binding.tvSwitchColor.setOnClickListener {
            // Assumes the holder background is a ColorDrawable. A white background becomes black,
            // and any other colour, black included, becomes white.
            val currColor = (binding.rlIvHolder.background as ColorDrawable).color
            val whiteColor = resources.getColor(R.color.white)
            val blackColor = resources.getColor(R.color.black)
            binding.rlIvHolder.setBackgroundColor(if (currColor == whiteColor) blackColor else whiteColor)
        }
        binding.btnSaveView.setOnClickListener {
            saveMemeText()
        }
        binding.btAddImageView.setOnClickListener {
            // Opens the cropper with the gallery as the only image source and the camera turned
            // off.
            cropImage.launch(options {
                setImageSource(true, false)
            })
        }
        // This image acts as a back button and takes the same ad-aware path as the system back
        // key.
        binding.imageView.setOnClickListener {
            handleBackPressed()
        }
    }

    /**
     * Inflates one image overlay and wires its handles. With a null Uri the view is still recorded
     * in imageViewAdded but is never added to the holder.
     */
    private fun addImageToLayout(imageUri: Uri?) {
        val view: View = layoutInflater.inflate(R.layout.custom_image_view, binding.rlMemeByText, false)
        imageViewAdded.add(view)
        val createdImage = view.findViewById<ImageView>(R.id.IvCreated)
        val removeCreated = view.findViewById<ImageView>(R.id.ivRemoveIvCreated)
        val enlargeImage = view.findViewById<ImageView>(R.id.ivCreatedEnlarge)
        val removeSelection = view.findViewById<ImageView>(R.id.ivRemoveSelectionView)
        if (imageUri != null) {
            createdImage.setImageURI(imageUri)
            // Dragging the enlarge handle scales both the overlay and its image through
            // onTouchResizeListener.
            enlargeImage.setOnTouchListener(onTouchResizeListener)
            removeSelection.setOnClickListener {
                removeCreated.visibility = View.INVISIBLE
                enlargeImage.visibility = View.INVISIBLE
                removeSelection.visibility = View.INVISIBLE
            }
            // The drag listener calls performClick on every touch event, so touching the image
            // fires this listener and brings the handles back.
            view.setOnClickListener {
                removeCreated.visibility = View.VISIBLE
                enlargeImage.visibility = View.VISIBLE
                removeSelection.visibility = View.VISIBLE
            }
            view.setOnTouchListener(onTouchListener)
            removeCreated.setOnClickListener {
                binding.rlIvHolder.removeView(view)
            }
            binding.rlIvHolder.addView(view)
        }
    }

    /**
     * Registered as a property initializer, because result launchers must be registered before the
     * activity reaches STARTED. On success the cropped content Uri becomes a new overlay.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            addImageToLayout(result.uriContent)
        } else {
            showToast("Something went wrong, try again later")
        }
    }


    /**
     * Hides every handle and dotted border first, so they are not captured in the screenshot. It
     * then snapshots rlIvHolder and writes it under a random name.
     */
    private fun saveMemeText() {
        for (view in imageViewAdded) {
            val removeCreated = view.findViewById<ImageView>(R.id.ivRemoveIvCreated)
            val enlargeImage = view.findViewById<ImageView>(R.id.ivCreatedEnlarge)
            val removeSelection = view.findViewById<ImageView>(R.id.ivRemoveSelectionView)
            removeCreated.visibility = View.INVISIBLE
            enlargeImage.visibility = View.INVISIBLE
            removeSelection.visibility = View.INVISIBLE
        }
        for (view in textViewAdded) {
            val deleteText = view.findViewById<ImageView>(R.id.ivDeleteTvCreated)
            val rotateText = view.findViewById<ImageView>(R.id.ivRotateTvCreated)
            val removeSettings = view.findViewById<ImageView>(R.id.ivRemoveSettings)
            val enlargeText = view.findViewById<ImageView>(R.id.ivEnlarge)
            deleteText.visibility = View.INVISIBLE
            rotateText.visibility = View.INVISIBLE
            removeSettings.visibility = View.INVISIBLE
            enlargeText.visibility = View.INVISIBLE
            view.setBackgroundResource(0)
        }
        // Throws if the screenShot extension returns null.
        val bmp: Bitmap = binding.rlIvHolder.screenShot()!!
        // A random UUID name means each save makes a new file instead of overwriting an earlier
        // meme.
        val uuid = UUID.randomUUID()
        if (savePhotoToInternalStorage(uuid.toString(), bmp)) {
            isActionPerformed = true
            Toast.makeText(
                this,
                "Meme saved successfully , you can go to saved memes to access it ",
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(this, "Something went wrong, try again later", Toast.LENGTH_SHORT)
                .show()
            // A failed write closes the screen, which discards the unsaved layout.
            finish()
        }
    }

    /**
     * Writes "<filename>.jpg" at JPEG quality 95 to the app's private files directory and returns
     * whether that worked. use closes the stream even when compress fails.
     */
    private fun savePhotoToInternalStorage(filename: String, bmp: Bitmap): Boolean {
        return try {
            openFileOutput("$filename.jpg", MODE_PRIVATE).use { stream ->
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                    throw IOException("Couldn't save bitmap.")
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun requestPermissionFromUser() {
        EasyPermissions.requestPermissions(
            this,
            "You need to allow these permissions to access this app features",
            Constants.REQUEST_PERMISSIONS,
            *perms
        )
    }

    /**
     * Saving is the only action behind these permissions, so a grant triggers it directly.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) = saveMemeText()

    /**
     * When the user has chosen never to be asked again, the only route left is the app settings
     * screen. Otherwise the request is repeated.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) AppSettingsDialog.Builder(
            this
        ).build().show() else requestPermissionFromUser()
    }

    /**
     * Builds one text overlay from the dialog values, attaches it to the holder, and wires four
     * handles: delete, rotate, enlarge, and hide-handles.
     */
    override fun onTextSubmitted(
        text: String,
        textSize: Float,
        textColor: Int,
        finalFont: Int
    ) {
        val view: View =
            layoutInflater.inflate(R.layout.custom_text_view, binding.rlMemeByText, false)
        textViewAdded.add(view)
        val textView = view.findViewById<TextView>(R.id.tvCreated)
        val deleteText = view.findViewById<ImageView>(R.id.ivDeleteTvCreated)
        val rotateText = view.findViewById<ImageView>(R.id.ivRotateTvCreated)
        val removeSettings = view.findViewById<ImageView>(R.id.ivRemoveSettings)
        val enlargeText = view.findViewById<ImageView>(R.id.ivEnlarge)
        textView.text = text
        textView.textSize = textSize
        textView.setTextColor(textColor)
        // resources.getFont needs API 26, so older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) textView.typeface =
            resources.getFont(finalFont)
        rotateText.setOnTouchListener(onTouchRotateListener)
        // These start values are captured by the enlarge listener's closure, so each text overlay
        // keeps its own resize state, unlike the shared activity fields.
        var startX = 0f
        var startY = 0f
        var startWidth = 0
        var startHeight = 0
        // New size is the start size plus the finger's travel. For example, a 300x100 box dragged
        // 50 px right and 20 px up becomes 350x80.
        enlargeText.setOnTouchListener { _, event ->
            val params = view.layoutParams
            if (params != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.rawX
                        startY = event.rawY

                        // Store the current width and height of the view
                        startWidth = params.width
                        startHeight = params.height

                        // Return true to indicate that the event has been handled
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // When the user moves their finger, adjust the size of the view
                        val newWidth = startWidth + (event.rawX - startX).toInt()
                        val newHeight = startHeight + (event.rawY - startY).toInt()

                        // Set the new width and height of the view
                        params.width = newWidth
                        params.height = newHeight

                        // Apply the updated layout parameters to the view
                        view.layoutParams = params

                        // Return true to indicate that the event has been handled
                        return@setOnTouchListener true
                    }
                    else -> {
                        // Return false to allow other touch event listeners to handle the event
                        return@setOnTouchListener false
                    }
                }
            }
            // A view without layout params leaves the event unhandled.
            false
        }
        binding.rlIvHolder.addView(view)
        // Moves the overlay by its margins. If the touch is at raw x 400 and leftMargin is 100,
        // the offset is 300, and a finger at 450 then gives leftMargin 150.
        view.setOnTouchListener { touched, event ->
            val params = touched.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // When the user touches the view, store the initial touch coordinates
                        initialX = event.rawX.toInt()
                        initialY = event.rawY.toInt()

                        // Calculate the offset between the initial touch coordinates and the view's layout parameters
                        offsetX = initialX - params.leftMargin
                        offsetY = initialY - params.topMargin

                        // Touching a text box always shows its handles and dotted border again,
                        // even after they were hidden by a save or by the settings button.
                        deleteText.visibility = View.VISIBLE
                        rotateText.visibility = View.VISIBLE
                        removeSettings.visibility = View.VISIBLE
                        enlargeText.visibility = View.VISIBLE
                        view.setBackgroundResource(R.drawable.dotted)
                        // Return true to indicate that the event has been handled
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // When the user moves their finger, adjust the position of the view
                        val newLeftMargin = event.rawX.toInt() - offsetX
                        val newTopMargin = event.rawY.toInt() - offsetY

                        // Set the new layout parameters of the view based on the updated position
                        params.leftMargin = newLeftMargin
                        params.topMargin = newTopMargin

                        // Apply the updated layout parameters to the view
                        touched.layoutParams = params

                        // Return true to indicate that the event has been handled
                        return@setOnTouchListener true
                    }
                    else -> {
                        // Return false to allow other touch event listeners to handle the event
                        return@setOnTouchListener false
                    }
                }
            }
            false
        }
        deleteText.setOnClickListener {
            // Detaches the overlay from the holder only. Its entry in textViewAdded stays.
            binding.rlIvHolder.removeView(view)
        }
        // Hides the handles without removing the overlay, leaving it as it will look when saved.
        removeSettings.setOnClickListener {
            deleteText.visibility = View.INVISIBLE
            rotateText.visibility = View.INVISIBLE
            removeSettings.visibility = View.INVISIBLE
            enlargeText.visibility = View.INVISIBLE
            view.setBackgroundResource(0)
        }
    }

    /**
     * Scales around the image centre. startR is the handle's distance from the centre, because
     * rawX - startX works out to enlargeImage.x - centerX at the touch. Scale is then the current
     * distance divided by startR, times startScale. Example: handle 100 px right of centre at
     * scale 1, dragged 50 px further right, gives 150 / 100 = 1.5.
     */
    private val onTouchResizeListener = View.OnTouchListener { view, event ->
        view.performClick()
        val viewsParent = view.parent as ViewGroup
        val createdImage = viewsParent.findViewById<ImageView>(R.id.IvCreated)
        val enlargeImage = viewsParent.findViewById<ImageView>(R.id.ivCreatedEnlarge)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                centerX = (createdImage.left + createdImage.right) / 2.0f
                centerY = (createdImage.top + createdImage.bottom) / 2.0f
                startX = (event.rawX - enlargeImage.x) + centerX
                startY = (event.rawY - enlargeImage.y) + centerY
                startR = hypot((event.rawX - startX).toDouble(), (event.rawY - startY).toDouble()).toFloat()
                startScale = createdImage.scaleX
            }
            // Recomputes the same start values as ACTION_DOWN, so a later gesture without a fresh
            // DOWN scales from the current size.
            MotionEvent.ACTION_UP -> {
                centerX = (createdImage.left + createdImage.right) / 2.0f
                centerY = (createdImage.top + createdImage.bottom) / 2.0f
                startX = (event.rawX - enlargeImage.x) + centerX
                startY = (event.rawY - enlargeImage.y) + centerY
                startR = hypot((event.rawX - startX).toDouble(), (event.rawY - startY).toDouble()).toFloat()
                startScale = createdImage.scaleX
            }
            MotionEvent.ACTION_MOVE -> {
                val scale: Float = (hypot((event.rawX - startX).toDouble(), (event.rawY - startY).toDouble()) / startR * startScale).toFloat()
                // The overlay container and the image are both scaled, so the handles grow along
                // with the picture.
                viewsParent.scaleX = scale
                viewsParent.scaleY = scale
                createdImage.scaleX = scale
                createdImage.scaleY = scale
            }
        }
        // Always consumes the event, so the parent's drag listener does not see touches that start
        // on the handle.
        true
    }

    /**
     * Only the code used by requestPermissionFromUser is handed to EasyPermissions, and the
     * activity's own callbacks then run. Other codes go only to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Matches the code used in requestPermissionFromUser.
        if (requestCode == Constants.REQUEST_PERMISSIONS) EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Drags image overlays by their RelativeLayout margins, keeping the grab offset stored in
     * xDelta and yDelta. ACTION_MASK lets second-finger down and up events match and be ignored
     * instead of being misread.
     */
    private val onTouchListener = View.OnTouchListener { view, event ->
        view.performClick()
        val touchX = event.rawX
        val touchY = event.rawY
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val lParams = view.layoutParams as RelativeLayout.LayoutParams
                xDelta = (touchX - lParams.leftMargin).toInt()
                yDelta = (touchY - lParams.topMargin).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {}
            MotionEvent.ACTION_POINTER_UP -> {}
            MotionEvent.ACTION_MOVE -> {
                val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = (touchX - xDelta).toInt()
                layoutParams.topMargin = (touchY - yDelta).toInt()
                // Right and bottom margins are cleared so that the position depends only on left
                // and top.
                layoutParams.rightMargin = 0
                layoutParams.bottomMargin = 0
                view.layoutParams = layoutParams
            }
        }
        binding.rlMemeByText.invalidate()
        true
    }

    /**
     * Rotates the overlay by how far the finger has swung around its centre: the start rotation
     * plus (current angle minus start angle). Example: at 10 degrees, a finger moving from the
     * right (90) to below (180) gives 100.
     */
    private val onTouchRotateListener = View.OnTouchListener { view, event ->
        view.performClick()
        val touchX = event.rawX
        val touchY = event.rawY
        val viewsParent = view.parent as ViewGroup
        // The pivot is the text's centre in screen coordinates, like the raw touch: the holder's
        // place on screen plus the text's centre in the holder, which rotation leaves in place.
        val holderOnScreen = IntArray(2).also { binding.rlIvHolder.getLocationOnScreen(it) }
        val pivotX = holderOnScreen[0] + (viewsParent.left + viewsParent.right) / 2
        val pivotY = holderOnScreen[1] + (viewsParent.top + viewsParent.bottom) / 2
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                viewRotation = viewsParent.rotation.toInt()
                // atan2(dx, -dy) gives the finger's angle clockwise from straight up around the
                // text's centre: right of centre is 90, directly above is 0.
                fingerRotation = Math.toDegrees(atan2((touchX - pivotX).toDouble(), (pivotY - touchY).toDouble())).toInt()
            }
            MotionEvent.ACTION_UP -> {
                fingerRotation = 0
                newFingerRotation = 0
            }
            MotionEvent.ACTION_MOVE -> {
                newFingerRotation = Math.toDegrees(atan2((touchX - pivotX).toDouble(), (pivotY - touchY).toDouble())).toInt()
                // atan2 jumps between 180 and -180 when the finger passes straight below. That
                // changes rotation by 360, which looks the same on screen.
                viewsParent.rotation = (viewRotation + newFingerRotation - fingerRotation).toFloat()
            }
        }
        // Always consumes the event, so the drag listener on the text box does not also move it
        // while rotating.
        true
    }

    /**
     * Rotation state shared with onTouchRotateListener. ACTION_DOWN takes a snapshot of the view
     * and finger angles, and ACTION_UP clears the finger angles.
     */
    private var viewRotation = 0
    private var fingerRotation = 0
    private var newFingerRotation = 0
    /**
     * Resize state for image overlays. Both DOWN and UP fill these, and MOVE reads them.
     */
    private var startX = 0f
    private var startY = 0f
    private var startScale = 0f
    private var startR = 0f
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Drag state for text overlays. Every text box shares it, so it always holds the latest
     * ACTION_DOWN.
     */
    var initialX = 0
    var initialY = 0
    private var offsetX = 0
    private var offsetY = 0


    /**
     * An ad appears only after a save, at least 30 s after the last recorded ad, and once one has
     * loaded. Example: last ad at 100000 ms and now 125000 ms, so 130000 is not less than 125000
     * and no ad is shown.
     */
    private fun handleBackPressed() {
        if (isActionPerformed) {
            if (sharedPrefs?.getLastAdShownTime()!! + 30 * 1000 < System.currentTimeMillis()) {
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(this)
                    sharedPrefs?.setLastAdShownTime(System.currentTimeMillis())
                    // The screen closes right after the ad is shown. The time is recorded first,
                    // so the next ad waits a further 30 s.
                    super.onBackPressed()
                    isActionPerformed = false
                } else super.onBackPressed()
            } else super.onBackPressed()
        } else super.onBackPressed()
    }


    /**
     * System back and the on-screen back image both go through the same ad check.
     */
    override fun onBackPressed() {
        handleBackPressed()
    }
}
