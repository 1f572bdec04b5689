#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aar/{main,test}, puts their classes on the class paths and runs aapt, which writes R.java
# for the app and each library package, and the resource apk that Robolectric reads.
set -euo pipefail
T=target
rm -rf "$T/aar/unpacked" "$T/generated-sources/r" "$T/assets"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/assets"

res=(-S src/main/res)
packages=()
unpack() { # unpack AAR into its own folder, its jars into the given classes folder
  local dir="$T/aar/unpacked/$(basename "$1" .aar)"
  mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/assets/"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
}
for aar in "$T"/aar/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A "$T/assets" \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/app.ap_"
