#!/usr/bin/env bash
# Compiles the app's resources and those of every library AAR (unpacked here first) with Debian's aapt (1) into R.java
# (the app's package and each library's) and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
M=$T/res-merge
rm -rf "$M" "$T/generated-sources/r"
rm -rf "$T/aar"
mkdir -p "$M" "$T/aar" "$T/generated-sources/r" "$T/robolectric/com/android/tools"
for f in "$T"/aar-files/*.aar; do
  unzip -q -o "$f" -d "$T/aar/$(basename "$f" .aar)"
done
S=()
P=()
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$M/$n"
  # aapt 1 reads neither <id> tags nor attributes newer than its framework (API 29)
  find "$M/$n" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
  S+=(-S "$M/$n")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# androidx.core reads the API 31 lStar through its own lStar attribute
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
cat > "$T/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.welnezo.footballteamlogoquiz
PROPS
