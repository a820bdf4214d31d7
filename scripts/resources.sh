#!/usr/bin/env bash
# Unpacks the Android archives and links the app's resources with theirs using Debian's aapt:
# writes the R classes (the app's, the SDK's and each library's) and the resource package that
# Robolectric loads in its default (binary) mode, and points Robolectric at it.
set -euo pipefail
base=$1
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
libs=$target/res-libs
rm -rf "$libs" "$target/generated-sources/r"
mkdir -p "$target/aars" "$libs" "$target/generated-sources/r" "$target/classes/com/android/tools"

# Unpack each archive, and put its classes where javac, kotlinc and the tests find them.
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  if [ ! -d "$target/aars/$name" ]; then
    unzip -q -o "$file" -d "$target/aars/$name"
    for jar in "$target/aars/$name"/classes.jar "$target/aars/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
    done
  fi
done

rm -rf "$target/classes/META-INF"
resources=(-S "$base/src/main/res")
packages=(com.belsavik.justride.sdk app.resources io.intercom.android.sdk io.intercom.android.sdk.ui com.calvalio.droid.pbsc_qr_unlock)
for archive in "$target"/aars/*/; do
  name=$(basename "$archive")
  manifest=$archive/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
  if [ -d "$archive/res" ] && [ -n "$(ls -A "$archive/res")" ]; then
    cp -r "$archive/res" "$libs/$name"
    resources+=(-S "$libs/$name")
  fi
done
python3 "$base/scripts/aapt_compat.py" "$libs"
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.calvalio.droid$' | sort -u | paste -sd:)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${resources[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# androidx.core reads R.styleable.ColorStateListItem_android_lStar: point it at the app-level lStar.
for r in $(grep -rl 'ColorStateListItem_lStar' "$target/generated-sources/r"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" ||
    sed -i 's/^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' "$r"
done

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.calvalio.droid
PROPS
