// Stand-in for the image cropper's `options { }` builder, which no served version of the cropper
// has: it fills the real CropImageContractOptions and CropImageOptions.
package com.canhub.cropper

class CropImageOptionsBuilder(private val options: CropImageOptions) {
    fun setImageSource(includeGallery: Boolean, includeCamera: Boolean) {
        options.imageSourceIncludeGallery = includeGallery
        options.imageSourceIncludeCamera = includeCamera
    }
}

fun options(builder: CropImageOptionsBuilder.() -> Unit): CropImageContractOptions {
    val options = CropImageOptions()
    CropImageOptionsBuilder(options).builder()
    return CropImageContractOptions(null, options)
}
