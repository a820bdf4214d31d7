package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

/** The avatar picker's buttons; its members come in with their readers. */
class AvatarPickerButtons
