package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

/** The emojis the avatar picker offers; its members come in with their readers. */
class AvatarPickerEmojis
