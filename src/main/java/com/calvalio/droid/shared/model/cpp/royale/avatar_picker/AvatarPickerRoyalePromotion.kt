package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

/** The Royale promotion the avatar picker shows to non-subscribers; its members come in with their readers. */
class AvatarPickerRoyalePromotion
