/*
 * Draws a bitmap drawable clipped to a circle inscribed in the view, and falls back to normal
 * ImageView drawing for any other drawable or none. onMeasure caches the view size and radius that
 * onDraw and the shader builder read, so drawing relies on measurement having run first.
 */
package com.caldavio.smartvm.business.view

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr: Int = 0) : AppCompatImageView(context,attrs,defStyleAttr){

    /**
     * 绘制Bitmap时使用的画笔
     */
    private var paint: Paint? = null
    /**
     * 绘制bitmap图片时的矩阵变换
     */
    private var mMatrix: Matrix? = null
    /**
     * 圆形图片的宽，高
     */
    private var width = 0f
    private var height = 0f
    /**
     * 圆形图片的半径
     */
    private var radius = 0f

    init{
        paint = Paint()
        paint!!.isAntiAlias = true
        mMatrix = Matrix()
    }

    /**
     * A new shader is built on every draw, and CLAMP repeats the bitmap's edge pixels beyond its
     * bounds. The larger ratio makes the bitmap cover the whole view: for a 200x100 view and a
     * 50x50 bitmap, max(4, 2) = 4 gives a 200x200 image, scaled from the top-left corner since no
     * translation is set.
     */
    private fun initBitmapShader(drawable: BitmapDrawable): BitmapShader? {
        //获取Bitmap
        val bitmap = drawable.bitmap
        //创建BitmapShader(以给定的Bitmap作为模板绘制图像)
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        //缩放比例
        val scale: Float
        //确定缩放比例(保证图片不失真,且原图大小铺满整个圆形)
        scale = Math.max(width / bitmap.width, height / bitmap.height)
        //设置矩阵变换(类似PS等工具里面的图形变换,比如图形要缩放或者位移等)
        if(mMatrix!=null){
            mMatrix?.setScale(scale, scale)
        }
        //Bitmap在shader绘制过程中经过的矩阵变换
        bitmapShader.setLocalMatrix(mMatrix)
        return bitmapShader
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        if (drawable == null) {
            super.onDraw(canvas)
            return
        }
        //如果控件中的imageView设置的图片不是Bitmap
        if (drawable !is BitmapDrawable) {
            super.onDraw(canvas)
            return
        } else {
            if (paint != null) {
                //产生一个bitmapShader
                paint!!.shader = initBitmapShader(drawable)
            }
            // The circle is centred in the view with a radius of half the shorter side, for
            // example radius 50 at (100, 50) for a 200x100 view.
            canvas.drawCircle(width / 2, height / 2, radius, paint!!)
            return
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = measuredWidth.toFloat()
        height = measuredHeight.toFloat()
        radius = Math.min(width, height)/2
    }
}
