/*
 * A menu screen that passes its data on to two further screens. It reads a BaseJsonViewData and an
 * integer id from its intent and applies the background image. Its guest and seats buttons each
 * start their own screen with those same two values as extras, so both screens see what this one
 * received. The back button closes it.
 */
package com.torrerix.education.activity

import android.content.Intent

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityGuestsSeatedBinding

import unnamed.StringCipher

internal class GuestsSeatedActivity: BaseActivity<EducationActivityGuestsSeatedBinding>() {

  private lateinit var viewData: BaseJsonViewData

  override fun inflateBinding(): EducationActivityGuestsSeatedBinding {
    return EducationActivityGuestsSeatedBinding.inflate(layoutInflater)
  }

  override fun onViewInflate() {
    binding.back.setOnClickListener{ finish() }
    // The caller must supply this extra, because the non-null cast throws when it is absent.
    viewData  = intent.getSerializableExtra(StringCipher.decrypt(""))  as BaseJsonViewData
    // Defaults to 0 when the extra is missing, and is forwarded unchanged.
    val caId  = intent.getIntExtra(StringCipher.decrypt(""),0)
    GlideUtils.loadBackground(viewData.bgImgUrl,binding.root)
    binding.guest.setOnClickListener {
      // This local intent hides the activity's own intent property within the listener.
      val intent = Intent(this,GuestsSeatedGuestActivity::class.java)
      intent.putExtra(StringCipher.decrypt(""),viewData)
      intent.putExtra(StringCipher.decrypt(""),caId)
      startActivity(intent)
    }

    binding.seats.setOnClickListener {
      val intent = Intent(this,GuestsSeatedTableActivity::class.java)
      intent.putExtra(StringCipher.decrypt(""),viewData)
      intent.putExtra(StringCipher.decrypt(""),caId)
      startActivity(intent)
    }
  }
}
