#!/usr/bin/env python3
"""Developer tool: works out pom.xml's exclude list. Compiles every main source with javac (as the build does,
after `mvn generate-sources` and `mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt`), drops
each file javac reports an error in, and repeats until the rest compiles; then writes the list into
pom.xml between <excludes> and </excludes>. Files that are not from the first commit and had to be dropped
are printed with their first errors: they are to be mended, not left on the list."""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
os.chdir(ROOT)
first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', subprocess.run(
    ['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1], 'src/main/java'],
    capture_output=True, text=True).stdout.split())
roots = ['src/main/java', 'stubs/java', 'target/generated-sources/aapt']
files = sorted(os.path.join(d, f) for r in roots if os.path.isdir(r) for d, _, fs in os.walk(r) for f in fs
               if f.endswith('.java') and not re.search(r'\.\d+\.java$', f))
pieces = sorted(f for f in first if re.search(r'\.\d+\.java$', f) and os.path.exists(f))
cp = 'target/classes:' + open('target/cp.txt').read().strip()
excluded = set()
while True:
    todo = [f for f in files if f not in excluded]
    out = tempfile.mkdtemp()
    with open(os.path.join(out, 'args'), 'w') as a:
        a.write('\n'.join(todo))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-implicit:none', '-sourcepath', '', '-encoding', 'UTF-8',
                        '--release', '17', '-XDshould-stop.ifError=FLOW', '-Xmaxerrs', '1000000', '-cp', cp, '-d', out,
                        '@' + os.path.join(out, 'args')], capture_output=True, text=True)
    bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    print(f'{len(todo)} files, {len(bad)} with errors', file=sys.stderr)
    if r.returncode == 0 and not bad:
        break
    for n in sorted(b for b in bad if b not in first):
        sys.stderr.write('NOT FIRST-COMMIT: ' + next(l for l in r.stderr.splitlines() if l.startswith(n)) + '\n')
    if not bad:
        sys.stderr.write(r.stderr); sys.exit(1)
    excluded |= bad
lst = sorted(os.path.relpath(f, 'src/main/java') if f.startswith('src/main/java') else f for f in excluded | set(pieces))
pom = open('pom.xml').read()
body = ''.join(f'            <exclude>{f}</exclude>\n' for f in lst)
pom = re.sub(r'(<excludes>\n)(.*?)(\s*</excludes>)', lambda m: m.group(1) + body.rstrip('\n') + m.group(3), pom, count=1, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(lst)} excluded, {len(files) - len(excluded)} compile')
