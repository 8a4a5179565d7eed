/*
 * Hosts a chat screen. It inflates the layout and hands the message list and input widget to a
 * ChatViewModel. Images and videos picked through the attachment button are forwarded to that view
 * model.
 */
package com.cyravia.azs.ui.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravia.azs.R
import com.cyravia.azs.databinding.FragmentChatBinding
import com.cyravia.azs.ui.fragments.PickerFragment
import com.cyravia.azs.ui.fragments.chat.ChatViewModel
import com.cyravia.azs.utils.PickerType
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import com.stfalcon.chatkit.messages.MessagesList

class ChatFragment : PickerFragment<FragmentChatBinding, ChatViewModel>(R.id.attachmentButton,
    listOf(PickerType.PHOTO_PICKER, PickerType.MEDIA_PICKER)){

    lateinit var messagesList:MessagesList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        binding = FragmentChatBinding.inflate(inflater)

        messagesList = binding.messagesList

        // Text entry starts disabled. The input widget is passed to the view model below.
        binding.input.inputEditText.isEnabled = false

        // The view model is built only after binding exists, because it takes views from it.
        // Assigning binding.viewModel then exposes it to the layout.
        viewModel = ChatViewModel(this, messagesList, binding.input)

        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * If viewModel is null, the chosen image or video is ignored.
     */
    override fun onImageChosen(chosenImage: ChosenImage) {
        viewModel?.onImageChosen(chosenImage)
    }

    override fun onVideoChosen(chosenVideo: ChosenVideo) {
        viewModel?.onVideoChosen(chosenVideo)
    }
}
