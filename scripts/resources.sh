#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml). It unpacks the AARs that Maven copied to
# target/aar-files and, from them:
# puts their classes on the class path (target/classes), makes R for the app and each library
# package with Debian's aapt, and writes the resource apk and config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes/com/android/tools $T/generated-sources/r $T/aar
for aar in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -d "$d" ] && continue
  unzip -qo "$aar" -d "$d"
  # Debian's aapt (aapt1) knows <item type="id"> but not the newer <id> tag.
  grep -rl '<id name=' "$d" --include='*.xml' | xargs -r sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' || true
done
if [ ! -f $T/classes/.aar-classes ]; then
  for jar in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  rm -rf $T/classes/META-INF; touch $T/classes/.aar-classes
fi
res=(-S src/main/res)
pkgs=()
for d in $T/aar/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -I $FW -M src/main/AndroidManifest.xml \
  "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bridatix.magic.video.whatsapp_status
PROPS
