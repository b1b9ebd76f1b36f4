/*
 * Records touch gestures as a list of path and paint pairs and redraws them all over the image on
 * every invalidate. strokeColor and strokeWidth are read only when a stroke starts.
 */
package com.cyvavik.memefactorymine.views.paint

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/** Shows an image and draws the finger's strokes over it, each in the colour and width it began with. */
class PaintView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var strokeColor = Color.BLACK
    var strokeWidth = 10f

    private val strokes = mutableListOf<Pair<Path, Paint>>()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Each press starts a new path at the touch point, with its own Paint holding a copy
            // of the current colour and width.
            MotionEvent.ACTION_DOWN -> strokes.add(Path().apply { moveTo(event.x, event.y) } to Paint().apply {
                color = strokeColor
                // Qualified because, inside apply, plain strokeWidth names the Paint's own
                // property.
                strokeWidth = this@PaintView.strokeWidth
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                isAntiAlias = true
            })
            // A move with no prior press is ignored. Other actions change nothing but still cause
            // a redraw.
            MotionEvent.ACTION_MOVE -> strokes.lastOrNull()?.first?.lineTo(event.x, event.y)
        }
        invalidate()
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { (path, paint) -> canvas.drawPath(path, paint) }
    }

    fun clear() {
        strokes.clear()
        invalidate()
    }
}
