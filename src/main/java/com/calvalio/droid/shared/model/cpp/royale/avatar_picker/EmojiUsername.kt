package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

/** A username made of an emoji and words, as the avatar picker shows it; its members come in with their readers. */
class EmojiUsername
