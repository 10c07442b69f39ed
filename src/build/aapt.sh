#!/usr/bin/env bash
# Build step (generate-sources): explodes the AARs Maven copied to target/aar, rewrites the support-library
# ones to androidx, puts their classes on the class paths, links all resources with Debian's aapt and writes
# the app's and every library's R class.
set -euo pipefail
trap 'echo "aapt.sh failed at line $LINENO" >&2' ERR
cd "$(dirname "$0")/../.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
mkdir -p $T/classes $T/test-classes $T/aar/x

# 1. Jetify the libraries that still use the support library.
java -cp "$T/jetifier/*" src/build/Jetify.java $T/aar/jetified $T/aar/jetify-in/* > $T/aar/jetify.log 2>&1 \
  || { cat $T/aar/jetify.log >&2; exit 1; }
for f in $T/aar/jetified/*.aar; do cp "$f" $T/aar/main/; done

# 2. A changed AAR set wipes stale classes.
set_now=$( (ls $T/aar/main $T/aar/test; ls $T/aar/jetified) | sort | md5sum)
if [ "$(cat $T/aar-set.txt 2>/dev/null)" != "$set_now" ]; then
  rm -rf $T/classes/* $T/test-classes/*
  echo "$set_now" > $T/aar-set.txt
fi

unzip -qo $T/aar/jetified/glide-3.7.0.jar -d $T/classes -x 'META-INF/*'

# 3. Explode each AAR: main ones into target/classes, test-only ones into target/test-classes.
sanitize() {  # aapt v1 cannot read some aapt2-era constructs
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e \
    's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g; s/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/<attr name="$1"\/>/g; s/\s*<attr name="android:lStar"\s*\/>//g'
  find "$res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/="\@id\/(?!android:)/="\@+id\//g'
}
RES_ARGS=(-S src/main/res)
LIBS=()
for scope in main test; do
  for aar in $T/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    if [ $scope = test ] && [ -f $T/aar/main/$name.aar ]; then continue; fi
    dir=$T/aar/x/$name
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $dest -x 'META-INF/*'; fi
    if [ -d "$dir/libs" ]; then
      for jar in "$dir"/libs/*.jar; do if [ -f "$jar" ]; then unzip -qo "$jar" -d $dest -x 'META-INF/*'; fi; done
    fi
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      sanitize "$dir/res"; RES_ARGS+=(-S "$dir/res")
    fi
    if [ $scope = main ] && [ -s "$dir/R.txt" ]; then LIBS+=("$dir"); fi
  done
done

# 4. One aapt run over the app's res (first: it wins) and every library's.
rm -rf $GEN; mkdir -p $GEN src/main/res
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${RES_ARGS[@]}" "${ASSETS[@]}" -J $GEN --output-text-symbols $T -F $T/resources.ap_

# 5. Each library package gets its R with the app's values.
for dir in "${LIBS[@]}"; do
  pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != hk.zalnora.news ] || continue
  out=$GEN/${pkg//.//}
  [ -f "$out/R.java" ] && continue
  mkdir -p "$out"
  awk -v pkg="$pkg" -f src/build/r-from-txt.awk $T/R.txt "$dir/R.txt" > "$out/R.java"
done
