#!/usr/bin/env bash
# Unpacks the Android archives and links the app's resources with theirs using aapt2 from Debian's aapt package:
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
    # RecyclerViewPager predates androidx: its classes get androidx's names.
    if [ "${name%-*}" = recyclerviewpager ]; then
      find "$target/classes/com/lsjwzh" -name "*.class" -exec python3 "$base/scripts/jetify.py" {} +
    fi
  fi
done

# Kotlin finds the archives' top-level functions (asLiveData ...) through their .kotlin_module files.
if [ -d "$target/classes/META-INF" ]; then find "$target/classes/META-INF" -type f ! -name "*.kotlin_module" -delete; fi
# aapt2 (in Debian's aapt package) compiles the app's resources and each library's, then links them; unlike aapt it
# keeps the ids that public.xml pins for every type, anim and attr included (aapt wants attr as the first type).
flat=$target/res-flat
rm -rf "$flat"
mkdir -p "$flat"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
resources=()
# The app's own packages that read an R; each library's R is written by library_r.py.
packages=(com.belsavik.justride.sdk app.resources io.intercom.android.sdk io.intercom.android.sdk.ui com.calvalio.droid.pbsc_qr_unlock)
for archive in "$target"/aars/*/; do
  name=$(basename "$archive")
  manifest=$archive/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  if [ -d "$archive/res" ] && [ -n "$(ls -A "$archive/res")" ]; then
    cp -r "$archive/res" "$libs/$name"
    resources+=(-R "$flat/$name.zip")
  fi
done
python3 "$base/scripts/aapt_compat.py" "$libs"
for dir in "$libs"/*/; do
  aapt2 compile --legacy --dir "$dir" -o "$flat/$(basename "$dir").zip"
done
extra=$(printf '%s\n' "${packages[@]}" | paste -sd:)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" "${resources[@]}" "$flat/app.zip" \
  --auto-add-overlay --no-version-vectors "${assets[@]}" --extra-packages "$extra" \
  --java "$target/generated-sources/r" -o "$target/resources.ap_" 2> >(grep -v "warn: generated id" >&2)

python3 "$base/scripts/library_r.py" "$target/generated-sources/r/com/calvalio/droid/R.java" "$target/aars" \
  "$target/generated-sources/r"

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.calvalio.droid
PROPS
