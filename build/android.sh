#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the Android libraries (AARs) that Maven resolved,
# puts their classes on the class path, and runs aapt to make R.java (the app's and each library's)
# and the resource apk that Robolectric loads.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
out=$target/android
gen=$target/generated-sources/r
apk=$out/resources.ap_
mkdir -p "$out/aar" "$out/test-classes" "$target/classes" "$gen" "$target/test-classes/com/android/tools"

res_dirs=()
packages=()
unpack() {
    local list=$1 classes=$2 aar dir name
    for aar in $(tr ':' ' ' < "$list"); do
        dir=$(dirname "$aar")
        name=$(basename "$(dirname "$(dirname "$dir")")")-$(basename "$(dirname "$dir")")
        if [ ! -d "$out/aar/$name" ]; then
            unzip -q -o "$aar" -d "$out/aar/$name"
            for jar in "$out/aar/$name"/classes.jar "$out/aar/$name"/libs/*.jar; do
                [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
            done
        fi
        if [ -n "$(ls -A "$out/aar/$name/res" 2>/dev/null)" ]; then
            res_dirs+=(-S "$out/aar/$name/res")
        fi
        if [ -s "$out/aar/$name/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/aar/$name/AndroidManifest.xml" | head -n 1)")
        fi
    done
}
unpack "$out/aars.txt" "$target/classes"
unpack "$out/test-aars.txt" "$out/test-classes"

manifest=$base/src/main/AndroidManifest.xml
if [ ! -f "$apk" ] || [ -n "$(find "$manifest" "$base/src/main/res" "$base/src/main/assets" -newer "$apk" 2>/dev/null | head -n 1)" ]; then
    extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
    assets=()
    [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
    rm -rf "$gen"/*
    aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -S "$base/src/main/res" \
        "${res_dirs[@]}" "${assets[@]}" --extra-packages "$extra" -J "$gen" -F "$apk"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=com.bradeto.FinPro
PROPS
