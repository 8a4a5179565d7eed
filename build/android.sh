#!/usr/bin/env bash
# Android part of the Maven build: copies src/main/java less the build list ($4) to build-src, unpacks the AARs that maven-dependency-plugin copied, rewrites the two jars built
# against the old support library to androidx (and flexible-adapter's Java 21 class files to Java 17), puts every classes.jar on the class paths (fresh class folders each build), and links the resources
# with Debian's aapt into R classes and the resource APK that Robolectric loads. Each step is skipped when up to date.
set -euo pipefail
base=$1 out=$2 framework=$3 excludes=$4

declare -A skip
for pattern in $excludes; do skip[$pattern]=1; done
rm -rf "$out/build-src"; mkdir -p "$out/build-src"
(cd "$base/src/main/java" && find . -type f | sed 's|^\./||' | while read -r file; do
  dir=$file; left=
  while [ "$dir" != . ]; do dir=$(dirname "$dir"); [ -n "${skip[$dir/**]:-}" ] && left=1; done
  if [ -z "$left" ] && [ -z "${skip[$file]:-}" ]; then echo "$file"; fi
done | tar -cf - -T -) | tar -xpf - -C "$out/build-src"
asm="$out/tools/asm-9.9.1.jar:$out/tools/asm-commons-9.9.1.jar"

unpack() { # $1: folder of AARs, $2: class folder
  mkdir -p "$2"; local empty=; [ -z "$(ls -A "$2")" ] && empty=1
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$out/aar/$(basename "$aar" .aar)"
    if [ -z "$empty" ] && [ -d "$dir" ] && [ "$dir" -nt "$aar" ]; then continue; fi
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      case "$aar" in
        *dagger-android-support*|*multipicker*|*eu.davidea*)
          java -cp "$asm" "$base/build/Jetify.java" "$dir/classes.jar" "$dir/classes.jar.new"
          mv "$dir/classes.jar.new" "$dir/classes.jar";;
      esac
    fi
    # GooglePlayServicesUtil comes from the stand-in in stubs/src (no Play services host under Robolectric).
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' \
        'com/google/android/gms/common/GooglePlayServicesUtil.class'
    done
    touch "$dir"
  done
}
unpack "$out/aars/main" "$out/lib-classes"
unpack "$out/aars/test" "$out/lib-test-classes"
# Class folders start from the libraries alone, so no class of a file that left the build stays behind.
for kind in classes test-classes; do
  rm -rf "${out:?}/$kind" "$out/kotlin-$kind"; mkdir -p "$out/lib-$kind"; cp -a "$out/lib-$kind" "$out/$kind"
done

apk="$out/resources.ap_"
inputs=("$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/src/main/assets" "$out/aars/main")
if [ -e "$apk" ] && [ -z "$(find "${inputs[@]}" -newer "$apk" 2>/dev/null | head -n 1)" ]; then exit 0; fi
args=(-S "$base/src/main/res")
packages=com.cyravia.azs.core:com.cyravia.azs.rocketwash:ru.lannevel.azsgo
for aar in "$out"/aars/main/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" \
  -J "$out/generated-sources/r" --extra-packages "$packages" -F "$apk"
