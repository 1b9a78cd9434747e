/*
 * Builds one intro page, taking its picture and its text from two parallel arrays with the same
 * index. The arrays must stay the same length and in the same order.
 */
package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.FragmentIntroBinding

/**
 * One page of the intro (page 0, 1 or 2): its picture and its line of text.
 */
class IntroFragment(private val page: Int = 0) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntroBinding.inflate(inflater, container, false)
        // Clamping keeps any page number inside the arrays: -1 shows page 0 and 5 shows page 2.
        val index = page.coerceIn(0, 2)
        binding.imgIntro.setImageResource(
            intArrayOf(R.drawable.img_intro_1, R.drawable.img_intro_2, R.drawable.img_intro_3)[index]
        )
        binding.tvTitle.setText(
            intArrayOf(
                R.string.hide_your_photos_and_videos_behind_a_calculator,
                R.string.keep_audio_and_documents_in_a_private_vault,
                R.string.type_your_pin_and_press_equals_to_open_the_vault,
            )[index]
        )
        return binding.root
    }
}
