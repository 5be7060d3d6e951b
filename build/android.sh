#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (their classes into target/classes), then
# builds the app's and the libraries' R classes and target/resources.ap_ with Debian's aapt (v1),
# after rewriting what aapt v1 cannot read in the libraries' resources (see README.md).
set -euo pipefail
target=target
# the copy of the sources that Maven compiles is made afresh after this script (pom.xml)
rm -rf "$target/main-src"
mkdir -p "$target/aar" "$target/classes"
for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  [ -d "$dir" ] && continue
  unzip -q -o "$file" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
done
work=$target/aar-res
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/generated-sources/r"
res_args=() packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    case "$pkg" in ""|androidx.lifecycle.ktx|androidx.savedstate.ktx) ;; *) packages+=("$pkg") ;; esac
  fi
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$work/$name"
  for dir in "$work/$name"/*-v[0-9]*; do
    [ -d "$dir" ] || continue
    level=$(echo "$dir" | sed 's/.*-v\([0-9]*\).*/\1/')
    [ "$level" -ge 30 ] && rm -rf "$dir"
  done
  find "$work/$name" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<dimen name="([^"]*)">(-?[0-9.]+)</dimen>#<item name="\1" format="float" type="dimen">\2</item>#g' \
    -e 's#<dimen name="([^"]*)">(-?[0-9.]+%)</dimen>#<item name="\1" format="fraction" type="dimen">\2</item>#g' \
    -e '/<attr name="android:lStar"\/>/d'
  find "$work/$name" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  res_args+=(-S "$work/$name")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, which aapt v1 does not give: same index as lStar.
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 sed -i -E \
  's#^(\s*)public static int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static int ColorStateListItem_android_lStar = \2;#'
