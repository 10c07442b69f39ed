#!/usr/bin/env bash
# Writes res/values-zh-rHK/strings.xml: every Chinese string of res/values in traditional characters (Hong Kong),
# converted by OpenCC (Debian's opencc, s2hk). Run again after strings change: apt-get install opencc; bash src/build/strings-zh-hk.sh
set -euo pipefail
cd "$(dirname "$0")/../main/res"
mkdir -p values-zh-rHK
{ printf '<?xml version="1.0" encoding="utf-8"?>\n<!-- Made by src/build/strings-zh-hk.sh from values/*.xml; do not edit by hand. -->\n<resources>\n'
  cat values/*.xml | grep -P '^\s*<string name="[^"]*"(?! translatable="false")[^>]*>.*[\x{4e00}-\x{9fff}]' | opencc -c s2hk.json
  printf '</resources>\n'; } > values-zh-rHK/strings.xml
