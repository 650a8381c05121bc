#!/bin/bash
# usage: aapt.sh <aars dir (G/A/V/{res,AndroidManifest.xml})> <app res> <manifest> <out dir>
# Copies each AAR's res/, applies tools/fix_res.py (mechanical aapt1 fixes), links everything with aapt 10 + framework-res 29.
set -euo pipefail
aars=$1; appres=$2; manifest=$3; out=$4; here=$(cd "$(dirname "$0")" && pwd)
rm -rf "$out"; mkdir -p "$out/libs" "$out/gen"
S=(); P=()
for m in $(find "$aars" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m"); [ -d "$d/res" ] || continue
  n=$(echo "${d#$aars/}" | tr / _); cp -r "$d/res" "$out/libs/$n"; mkdir -p "$out/libs/$n.d"; mv "$out/libs/$n" "$out/libs/$n.d/res"
  S+=(-S "$out/libs/$n.d/res"); P+=("$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)")
done
aapt dump resources /usr/share/android-framework-res/framework-res.apk | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' | sed 's/.*android://' | sort -u > "$out/fw29_res.txt"
FWRES="$out/fw29_res.txt" python3 "$here/fix_res.py" "$out/libs" > "$out/fix.log"
EXTRA=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$out/gen" -M "$manifest" -S "$appres" "${S[@]}" \
  --extra-packages "$EXTRA" -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
python3 "$here/patch_r.py" "$out/gen" "$out/dropped_styleable_attrs.txt"
cp "$manifest" "$out/AndroidManifest.xml"
mkdir -p "$out/testcfg/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$out/AndroidManifest.xml" "$out/resources.ap_" "$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)" > "$out/testcfg/com/android/tools/test_config.properties"
