/*
 * Supplies a fixed four-page tutorial, presumably paged on the login screen, where each page pairs
 * a text image with an illustration. onCreateViewHolder inflates the page layout once per holder,
 * and onBindViewHolder passes the position to the holder, which picks that page's two drawables.
 */
package com.garranix.garranix.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemLoginPageBinding

class LoginPagerAdapter :
    RecyclerView.Adapter<LoginPagerAdapter.LoginViewHolder>() {
    companion object {
        /**
         * getItemCount returns this, and onBindView only handles positions 0 to 3. A higher count
         * would leave extra pages showing whatever images their recycled holder last held.
         */
        const val TUTORIAL_PAGE_MAX_COUNT = 4
    }

    override fun onBindViewHolder(holder: LoginViewHolder, position: Int) {
        holder.onBindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginViewHolder {
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        val binding = ListitemLoginPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LoginViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return TUTORIAL_PAGE_MAX_COUNT
    }

    inner class LoginViewHolder(private val binding: ListitemLoginPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindView(position: Int) {
            // Every branch sets both image views, so a recycled holder never mixes one page's text
            // with another page's picture.
            when (position) {
                0 -> {
                    binding.ivLoginAnotherContentText.setImageResource(R.drawable.img_tutorial_text_01)
                    binding.ivLoginAnotherContentImg.setImageResource(R.drawable.img_tutorial_img_01)
                }
                1 -> {
                    binding.ivLoginAnotherContentText.setImageResource(R.drawable.img_tutorial_text_02)
                    binding.ivLoginAnotherContentImg.setImageResource(R.drawable.img_tutorial_img_02)

                }
                2 -> {
                    binding.ivLoginAnotherContentText.setImageResource(R.drawable.img_tutorial_text_03)
                    binding.ivLoginAnotherContentImg.setImageResource(R.drawable.img_tutorial_img_03)
                }
                3 -> {
                    binding.ivLoginAnotherContentText.setImageResource(R.drawable.img_tutorial_text_04)
                    binding.ivLoginAnotherContentImg.setImageResource(R.drawable.img_tutorial_img_04)
                }
            }
        }
    }
}
