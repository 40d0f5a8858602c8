/*
 * Wraps one OpenGL texture name with its unit and target, adopting a given id or generating and
 * configuring a new one at construction. bind and unbind change the active unit and the binding,
 * so both need a current GL context.
 */
package com.otaliastudios.opengl.texture

import android.opengl.GLES20
import egl.AdExecutor
import egl.GlBindable
import egl.GlErrors
import gles.GlConstants

class GlTexture(
    val unit: Int,
    val target: Int,
    id: Int?,
    val width: Int?,
    val height: Int?,
    val format: Int?,
    internalFormat: Int?,
    val type: Int?
) : GlBindable {

    @JvmOverloads
    constructor(
        unit: Int = GlConstants.defaultTextureUnit(),
        target: Int = GlConstants.defaultTextureTarget(),
        id: Int? = null
    ) : this(unit, target, id, null, null, null, null, null)

    @JvmOverloads
    constructor(
        unit: Int,
        target: Int,
        width: Int,
        height: Int,
        format: Int = GlConstants.defaultFormat(),
        internalFormat: Int = format,
        type: Int = GlConstants.defaultType()
    ) : this(unit, target, null, width, height, format, internalFormat, type)

    /**
     * This initializer runs before the init block because it is declared first, so the block below
     * already has a valid name.
     */
    val textureId: Int = id ?: run {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GlErrors.checkGlError("glGenTextures")
        textures[0]
    }

    init {
        // Configure only textures generated here.
        if (id == null) {
            AdExecutor.execute(this) {
                // Init width and height if set
                if (width != null && height != null && format != null && internalFormat != null && type != null) {
                    GLES20.glTexImage2D(
                        target, 0, internalFormat, width, height, 0,
                        format, type, null
                    )
                }
                GLES20.glTexParameterf(target, GlConstants.textureMinFilter(), GlConstants.nearestFilter())
                GLES20.glTexParameterf(target, GlConstants.textureMagFilter(), GlConstants.linearFilter())
                GLES20.glTexParameteri(target, GlConstants.textureWrapS(), GlConstants.clampToEdge())
                GLES20.glTexParameteri(target, GlConstants.textureWrapT(), GlConstants.clampToEdge())
                // One check after the four parameter calls reports an error from any of them.
                GlErrors.checkGlError("glTexParameter")
            }
        }
    }

    /**
     * Deletes the texture.
     */
    fun deleteTexture() {
        // textureId keeps the deleted name, so binding this object afterwards uses a freed name.
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
    }

    override fun unbind() {
        GLES20.glBindTexture(target, 0)
        // The unit is reset after the target is cleared, so the cleared binding is the one on this
        // texture's unit.
        GLES20.glActiveTexture(GlConstants.defaultTextureUnit())
        GlErrors.checkGlError("unbind")
    }

    override fun bind() {
        // glBindTexture acts on the active unit, so the unit is selected first.
        GLES20.glActiveTexture(unit)
        GLES20.glBindTexture(target, textureId)
        GlErrors.checkGlError("bind")
    }
}
