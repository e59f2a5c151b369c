/*
 * Draws an ImageView whose content is clipped to a rounded rectangle with a separate radius for
 * each corner, plus an optional stroked border. The constructor reads the radii, border width and
 * colour from XML attributes. onSizeChanged turns cornerRadii into clipPath once the view has a
 * size, and each setCornerRadius call rebuilds clipPath from the current viewRect. onDraw clips,
 * lets ImageView draw, and then strokes the border on top.
 */
package com.elvazo.ltsdk.core.blk.base.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.elvazo.ltsdk.core.blk.R

/**
 * 支持圆角、边框  四个角度分开设置
 */
open class AdRoundImageView : ImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        val typeArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AdRoundImageView)
        // The shared radius is the default for every corner attribute that is not set. For
        // example, rivCornerRadius of 8dp with only rivCornerRadiusTopLeft set to 2dp gives
        // corners of 2, 8, 8 and 8dp.
        cornerRadius = typeArray.getDimension(R.styleable.AdRoundImageView_rivCornerRadius, 0f)

        // 初始化圆角数组
        cornerRadii[0] =
            typeArray.getDimension(R.styleable.AdRoundImageView_rivCornerRadiusTopLeft, cornerRadius)
        cornerRadii[1] = cornerRadii[0]  // y轴半径
        cornerRadii[2] =
            typeArray.getDimension(R.styleable.AdRoundImageView_rivCornerRadiusTopRight, cornerRadius)
        cornerRadii[3] = cornerRadii[2]  // y轴半径
        cornerRadii[4] =
            typeArray.getDimension(R.styleable.AdRoundImageView_rivCornerRadiusBottomRight, cornerRadius)
        cornerRadii[5] = cornerRadii[4]  // y轴半径
        cornerRadii[6] =
            typeArray.getDimension(R.styleable.AdRoundImageView_rivCornerRadiusBottomLeft, cornerRadius)
        cornerRadii[7] = cornerRadii[6]  // y轴半径

        borderWidth = typeArray.getDimension(R.styleable.AdRoundImageView_rivBorderWidth, 0f)
        borderColor = typeArray.getColor(R.styleable.AdRoundImageView_rivBorderColor, 0)
        typeArray.recycle()

        initBorderPaint()
    }

    /**
     * The outline used to clip drawing stays empty until onSizeChanged or a setCornerRadius call
     * fills it.
     */
    private val clipPath = Path()
    private var cornerRadius = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val viewRect = RectF()

    /**
     * Eight values in the order Path.addRoundRect expects: an x and a y radius for top-left,
     * top-right, bottom-right and bottom-left. Every write stores the same value for x and y.
     */
    private var cornerRadii: FloatArray = FloatArray(8)

    private var borderWidth: Float = 0f
    private var borderColor: Int = 0

    /**
     * 初始化边框画笔
     */
    private fun initBorderPaint() {
        // A stroke is centred on the rectangle edge, which is why onDraw insets the border
        // rectangle by half the width.
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
        borderPaint.isAntiAlias = true

        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            // 在super.onDraw之前进行裁剪
            canvas.clipPath(clipPath)

            super.onDraw(canvas)

            // A zero width, which is the default when rivBorderWidth is absent, skips the border
            // entirely.
            if (borderWidth > 0f) {

                // The border is a single rounded rectangle. Its x radius comes from the top-left
                // corner and its y radius from the top-right corner, with NaN, infinite or
                // negative values replaced by 0, and the other corners do not affect it.
                var borderRadiusX = cornerRadii[0]
                if (borderRadiusX.isNaN() || borderRadiusX.isInfinite() || borderRadiusX < 0) {
                    borderRadiusX = 0f
                }

                var borderRadiusY = cornerRadii[2]
                if (borderRadiusY.isNaN() || borderRadiusY.isInfinite() || borderRadiusY < 0) {
                    borderRadiusY = 0f
                }

                // 绘制描边
                canvas.drawRoundRect(
                    borderWidth / 2, borderWidth / 2,
                    width - borderWidth / 2, height - borderWidth / 2,
                    borderRadiusX, borderRadiusY,
                    borderPaint
                )
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException that mentions NaN calls super.onDraw once more without
            // the border, and any other such exception propagates. Every other Throwable is
            // swallowed the same way.
            if (e.message?.contains("NaN") == true) {
                super.onDraw(canvas)
            } else {
                throw e
            }
        } catch (e: Throwable) {
            // 捕获其他可能的异常
            super.onDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            try {
                viewRect.set(
                    0f,
                    0f,
                    w.toFloat(),
                    h.toFloat()
                )
                clipPath.reset()

                // 确保所有数值都是有效的并转换为FloatArray
                val validRadii = cornerRadii.map { radius ->
                    when {
                        radius.isNaN() || radius.isInfinite() || radius < 0 -> 0f
                        else -> radius
                    }
                }.toFloatArray()

                clipPath.addRoundRect(viewRect, validRadii, Path.Direction.CW)
            } catch (e: Throwable) {
                // 发生任何错误时都使用矩形
                clipPath.reset()
                // If building the rounded path throws, the whole view rectangle becomes the clip,
                // so the image still shows.
                clipPath.addRect(viewRect, Path.Direction.CW)
            }
        }
    }

    /**
     * Applies one radius to all eight entries after replacing NaN, infinite or negative input with
     * 0. It then rebuilds clipPath from the current viewRect and requests a redraw.
     */
    fun setCornerRadius(radius: Float) {
        val safeRadius = when {
            radius.isNaN() || radius.isInfinite() || radius < 0 -> 0f
            else -> radius
        }

        this.cornerRadii = floatArrayOf(
            safeRadius, safeRadius,  // 左上角
            safeRadius, safeRadius,  // 右上角
            safeRadius, safeRadius,  // 右下角
            safeRadius, safeRadius   // 左下角
        )

        try {
            clipPath.reset()
            clipPath.addRoundRect(viewRect, cornerRadii, Path.Direction.CW)
            invalidate()
        } catch (e: Throwable) {
            clipPath.reset()
            clipPath.addRect(viewRect, Path.Direction.CW)
            invalidate()
        }
    }

    /**
     * Takes radii in the order top-left, top-right, bottom-right, bottom-left, ignores arrays
     * shorter than four and drops values past the fourth. For example, [4, -1, NaN, 8, 9] becomes
     * [4, 4, 0, 0, 0, 0, 8, 8].
     */
    fun setCornerRadius(radii: FloatArray) {
        if (radii.size < 4) return

        // 验证和转换每个数值
        val safeRadii = radii.map { radius ->
            when {
                radius.isNaN() || radius.isInfinite() || radius < 0 -> 0f
                else -> radius
            }
        }

        // 只取前四个值，并转换为8个值
        this.cornerRadii = floatArrayOf(
            safeRadii[0], safeRadii[0],  // 左上角
            safeRadii[1], safeRadii[1],  // 右上角
            safeRadii[2], safeRadii[2],  // 右下角
            safeRadii[3], safeRadii[3]   // 左下角
        )

        try {
            clipPath.reset()
            clipPath.addRoundRect(viewRect, cornerRadii, Path.Direction.CW)
            invalidate()
        } catch (e: Throwable) {
            clipPath.reset()
            clipPath.addRect(viewRect, Path.Direction.CW)
            invalidate()
        }
    }
}
