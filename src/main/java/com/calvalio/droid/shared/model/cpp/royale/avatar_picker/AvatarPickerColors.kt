package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

/** The colours of the avatar picker; its members come in with their readers. */
class AvatarPickerColors
